/*
 * Stand-in for the Adobe AIR runtime's FREObject: a value passed from ActionScript.
 */
package com.adobe.fre;

public class FREObject {

	private final Object value;

	public FREObject(Object value) {
		this.value = value;
	}

	/** Throws when the value is not an int. */
	public int getAsInt() {
		// ClassCastException here, where AIR throws FRETypeMismatchException.
		return (Integer) value;
	}

	/** Throws when the value is not a boolean. */
	public boolean getAsBool() {
		return (Boolean) value;
	}
}
