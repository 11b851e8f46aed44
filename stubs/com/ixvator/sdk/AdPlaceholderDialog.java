/*
 * Part of the ad SDK stand-in: shows a solid placeholder in a dialog where the real SDK shows an ad.
 */
package com.ixvator.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AdPlaceholderDialog {

	/**
	 * Shows the placeholder full screen or over half of the screen's height and reports shown, or
	 * reports failed and returns null when the SDK is not ready. Closing the dialog reports dismissed.
	 */
	public static Dialog show(Activity activity, final OnSsjjAdsListener listener, int color, boolean fullScreen) {
		if (!SsjjAdsManager.isReady(activity)) {
			listener.onFailed();
			return null;
		}
		Dialog dialog = new Dialog(activity, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
				: android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		View placeholder = new View(activity);
		placeholder.setBackgroundColor(color);
		dialog.setContentView(placeholder);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onDismiss();
			}
		});
		dialog.show();
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT
				: activity.getResources().getDisplayMetrics().heightPixels / 2);
		listener.onShow();
		return dialog;
	}

	/** As show, and closes the dialog after showTime milliseconds. */
	static void showFor(Activity activity, OnSsjjAdsListener listener, int color, boolean fullScreen, int showTime) {
		final Dialog dialog = show(activity, listener, color, fullScreen);
		if (dialog != null) {
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					dialog.dismiss();
				}
			}, showTime);
		}
	}
}
