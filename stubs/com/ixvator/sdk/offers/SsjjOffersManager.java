/*
 * Stand-in for the ad SDK's offers wall: a teal placeholder dialog, and a points balance kept in
 * memory.
 */
package com.ixvator.sdk.offers;

import android.app.Activity;
import android.app.Dialog;

import com.ixvator.sdk.AdPlaceholderDialog;
import com.ixvator.sdk.OnSsjjAdsListener;

public class SsjjOffersManager {

	private static int points = 0;
	private static Dialog wall;

	/** Shows the wall full screen or half screen; mode is not used by this stand-in. */
	public static void show(Activity activity, OnSsjjPointsChangeListener pointsListener, OnSsjjAdsListener adsListener, boolean isFull, int mode) {
		wall = AdPlaceholderDialog.show(activity, adsListener, 0xFF00897B, isFull);
	}

	/** Closes the wall, which reports dismissed. */
	public static void hide() {
		if (wall != null) {
			wall.dismiss();
			wall = null;
		}
	}

	/** A positive change awards, a negative one spends and 0 only queries; a spend beyond the balance fails. */
	public static void changePoints(int change, OnSsjjPointsChangeListener listener) {
		if (points + change < 0) {
			listener.onFailed(balance());
			return;
		}
		points += change;
		listener.onSuccess(balance());
	}

	private static String balance() {
		return "{\"points\":" + points + "}";
	}
}
