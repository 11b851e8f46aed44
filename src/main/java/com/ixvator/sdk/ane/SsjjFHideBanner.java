package com.ixvator.sdk.ane;

import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * @desc: AIR hideBanner 隐藏广告調用！移除当前的 Banner。
 */
public class SsjjFHideBanner implements FREFunction {

	/**
	 * Does nothing when no banner is shown, so hideBanner may be called twice in a row.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Cleared so that the next showBanner has no banner to detach.
		if (SsjjAdsManagerContext.adView != null) {
			// The banner's own full-size layout goes with it.
			ViewGroup rl = (ViewGroup)SsjjAdsManagerContext.adView.getParent();
			((ViewGroup)rl.getParent()).removeView(rl);
			SsjjAdsManagerContext.adView = null;
		}
		return null;
	}

}
