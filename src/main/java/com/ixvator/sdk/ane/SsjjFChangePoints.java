/*
 * Turns a signed points amount from ActionScript into a change type chosen by its sign, then
 * passes both to SsjjOffersManager with a listener tagged by that type.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.offers.SsjjOffersManager;

public class SsjjFChangePoints implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Stays 0 if the argument is missing or not an int, which turns the request into a query.
		int points = 0;
				
		try {
			points = args[0].getAsInt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String type = "";
		// Example: 50 is an award, -20 a spend and 0 a query.
		if (points > 0) {
			type = Constants.AD_OFFERS_POINTS_AWARD;
		} else if(points < 0){
			type = Constants.AD_OFFERS_POINTS_SPEND;
		} else {
			type = Constants.AD_OFFERS_POINTS_QUERY;
		}
		
		SsjjOffersManager.changePoints(points, new OnOffersPointsChangeListener(context, type));
		
		return null;
	}

}
