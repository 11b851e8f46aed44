/*
 * Stand-in for the ad SDK's pause-screen ad: a purple placeholder over half of the screen.
 */
package com.ixvator.sdk;

import android.app.Activity;

public class SsjjPauseScreenManager {

	/** Milliseconds that the ad stays when the caller gives no show time. */
	private static final int DEFAULT_SHOW_TIME = 5000;

	public static void preLoad(Activity activity) {
		SsjjAdsManager.preLoad("pause_screen");
	}

	public static void show(Activity activity, OnSsjjAdsListener listener) {
		show(activity, listener, DEFAULT_SHOW_TIME);
	}

	public static void show(Activity activity, OnSsjjAdsListener listener, int showTime) {
		AdPlaceholderDialog.showFor(activity, listener, 0xFF6A1B9A, false, showTime);
	}
}
