/*
 * Exposes the native functions to ActionScript by mapping each call name to an FREFunction
 * instance. It also holds the banner view currently shown, which SsjjFShowBanner reads to remove
 * the previous banner before replacing it.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.ixvator.sdk.SsjjAdsView;

import java.util.HashMap;
import java.util.Map;

public class SsjjAdsManagerContext extends FREContext {
	/**
	 * Static, so it outlives any single function call; it stays null until the first banner is
	 * shown.
	 */
	public static SsjjAdsView adView = null;
	@Override
	public void dispose() {
		
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A fresh map is built on each call, and its keys are the names ActionScript must use when
		// calling into the extension.
		Map<String, FREFunction> mapFunc = new HashMap<String, FREFunction>();
		mapFunc.put("init", new SsjjFInit());
		mapFunc.put("showBanner", new SsjjFShowBanner());
		mapFunc.put("hideBanner", new SsjjFHideBanner());
		mapFunc.put("showPauseScreen", new SsjjFShowPauseScreen());
		mapFunc.put("showFullScreen", new SsjjFShowFullScreen());
		mapFunc.put("clearCache", new SsjjFClearCache());
		mapFunc.put("showOffers", new SsjjFShowOffers());
		mapFunc.put("hideOffers", new SsjjFHideOffers());
		mapFunc.put("changePoints", new SsjjFChangePoints());
		return mapFunc;
	}

}
