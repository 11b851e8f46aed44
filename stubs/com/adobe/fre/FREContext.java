/*
 * Stand-in for the Adobe AIR runtime's FREContext: AIR is a host program that no registry serves.
 * It keeps the status events that the extension dispatches, in order, for the host's part to read.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

	private Activity activity;
	private final List<String> statusEvents = new ArrayList<String>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** The host's part hands the context the Activity that runs the AIR stage. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The level is ignored here; AIR passes it to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(code);
	}

	/** The codes of the status events dispatched so far, oldest first. */
	public List<String> getStatusEvents() {
		return statusEvents;
	}
}
