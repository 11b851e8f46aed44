package com.ixvator.sdk.ane;

import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * @desc: AIR hideBanner 隐藏广告調用！移除当前的 Banner。
 */
public class SsjjFHideBanner implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Cleared so that the next showBanner has no banner to detach.
		if (SsjjAdsManagerContext.adView != null) {
			((ViewGroup)SsjjAdsManagerContext.adView.getParent()).removeView(SsjjAdsManagerContext.adView);
			SsjjAdsManagerContext.adView = null;
		}
		return null;
	}

}
