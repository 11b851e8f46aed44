/*
 * Preloads a pause-screen ad and shows it, using the same duration rule as the full-screen
 * function but with a listener tagged as a pause-screen ad.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.SsjjPauseScreenManager;

/**
 * @desc: AIR showPauseScreen 显示弹窗广告調用！Android本地调用暫停廣告方法入口。
 * showTime为0时使用默認显示时长，否则按showTime显示。
 */
public class SsjjFShowPauseScreen implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) { 
		
		//预加载
		SsjjPauseScreenManager.preLoad(context.getActivity());
		
		// Stays 0 when the argument is absent or unreadable, which calls show without a duration;
		// any other value, negatives included, is passed on.
		int showTime = 0;
		try {
			showTime = args[0].getAsInt();
		} catch (Exception e) {
		}
		
		if (showTime == 0) {
			SsjjPauseScreenManager.show(context.getActivity(), new OnAdsListener(context, Constants.AD_TYPE_PAUSE));
		} else {
			SsjjPauseScreenManager.show(context.getActivity(), new OnAdsListener(context, Constants.AD_TYPE_PAUSE), showTime);
		}
		
		return null;
	}	

}
