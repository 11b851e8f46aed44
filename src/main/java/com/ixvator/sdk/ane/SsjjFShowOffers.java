/*
 * Opens the offers panel through SsjjOffersManager, passing a points listener tagged offers_show
 * and an ad listener tagged ads_offers.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.offers.SsjjOffersManager;

/**
 * @desc: AIR showOffers 显示積分墙彈窗調用！Android本地调用遊戲積分弹窗方法入口。
 * isFull为true显示全屏，false显示半屏
 */
public class SsjjFShowOffers implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Stays false, the half-screen form, when the argument is missing or not a boolean.
		boolean isFull = false;
	 
		try {
			isFull = args[0].getAsBool();
		} catch (Exception e) {
		}
		
		//限制全屏还是半屏
		SsjjOffersManager.show(context.getActivity(), new OnOffersPointsChangeListener(context, Constants.AD_OFFERS_SHOW), new OnAdsListener(context, Constants.AD_TYPE_OFFERS), isFull, 1);
		return null;
	}

}
