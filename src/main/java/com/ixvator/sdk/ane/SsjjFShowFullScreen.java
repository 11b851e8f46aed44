/*
 * Preloads a full-screen ad and then shows it, with a listener tagged as a full-screen ad.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.SsjjFullScreenManager;

/**
 * @desc: AIR showFullScreen 显示全屏广告調用！Android本地调用全屏廣告方法入口。
 * showTime为0时使用默認显示时长，否则按showTime显示。
 */
public class SsjjFShowFullScreen implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		//预加载
		SsjjFullScreenManager.preLoad(context.getActivity());
		
		// Stays 0 when the argument is absent or unreadable, which calls the overload without a
		// duration; any other value, negatives included, is passed on.
		int showTime = 0;
		try {
			showTime = args[0].getAsInt();
		} catch (Exception e) {
		}
		
		if (showTime == 0) {
			SsjjFullScreenManager.show(context.getActivity(), new OnAdsListener(context, Constants.AD_TYPE_FULL));
		} else {
			SsjjFullScreenManager.show(context.getActivity(), new OnAdsListener(context, Constants.AD_TYPE_FULL), showTime);
		}
		
		return null;
	}

}
