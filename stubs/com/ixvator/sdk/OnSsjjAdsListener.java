/*
 * Stand-in for the ad SDK's ads listener: how a shown ad reports back.
 */
package com.ixvator.sdk;

public interface OnSsjjAdsListener {

	void onShow();

	void onDismiss();

	/** The ad could not be shown, for example before SsjjAdsManager.init. */
	void onFailed();
}
