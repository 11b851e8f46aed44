/*
 * Stand-in for the ad SDK's points listener: each answer is a JSON object string with the balance.
 */
package com.ixvator.sdk.offers;

public interface OnSsjjPointsChangeListener {

	void onSuccess(String data);

	void onFailed(String data);
}
