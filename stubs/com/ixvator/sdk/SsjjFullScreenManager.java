/*
 * Stand-in for the ad SDK's full-screen ad: a blue placeholder over the whole screen.
 */
package com.ixvator.sdk;

import android.app.Activity;

public class SsjjFullScreenManager {

	/** Milliseconds that the ad stays when the caller gives no show time. */
	private static final int DEFAULT_SHOW_TIME = 5000;

	public static void preLoad(Activity activity) {
		SsjjAdsManager.preLoad("full_screen");
	}

	public static void show(Activity activity, OnSsjjAdsListener listener) {
		show(activity, listener, DEFAULT_SHOW_TIME);
	}

	public static void show(Activity activity, OnSsjjAdsListener listener, int showTime) {
		AdPlaceholderDialog.showFor(activity, listener, 0xFF1565C0, true, showTime);
	}
}
