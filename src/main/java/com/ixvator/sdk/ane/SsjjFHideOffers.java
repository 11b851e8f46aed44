/*
 * Handles AIR's hideOffers call by asking the SDK's offers manager to close the wall; ActionScript
 * gets no return value.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.offers.SsjjOffersManager;

/**
 * @desc: AIR hideOffers 关闭積分墙調用！
 */
public class SsjjFHideOffers implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SsjjOffersManager.hide();
		return null;
	}

}
