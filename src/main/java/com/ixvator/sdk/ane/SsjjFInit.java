/*
 * Initializes the SDK through SsjjAdsManager with the AIR application's Activity and returns null
 * to ActionScript.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.SsjjAdsManager;

/**
 * @desc: 初始化。直接調用Android的初始化方法，借助SsjjAdsManager类进行初始化操作
 */
public class SsjjFInit implements FREFunction {
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SsjjAdsManager.init(context.getActivity());
		return null;
	}

}
