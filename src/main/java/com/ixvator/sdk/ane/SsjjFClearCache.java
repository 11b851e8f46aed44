/*
 * Handles AIR's clearCache call: empties the SDK's set of preloaded ads and gives ActionScript no
 * return value.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.SsjjAdsManager;

/**
 * @desc: AIR clearCache 清除广告缓存調用！
 */
public class SsjjFClearCache implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SsjjAdsManager.clearCache();
		return null;
	}

}
