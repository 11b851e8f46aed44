package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.ixvator.sdk.offers.OnSsjjPointsChangeListener;

/**
 * Passes the SDK's answer to a points change on to AIR, with the SDK's data.
 */
public class OnOffersPointsChangeListener implements OnSsjjPointsChangeListener {

	private FREContext context;
	private String type;

	/**
	 * type names the change, such as a query; the tests show data that is not a JSON object
	 * dispatches no event.
	 */
	public OnOffersPointsChangeListener(FREContext context, String type) {
		this.context = context;
		this.type = type;
	}

	@Override
	public void onSuccess(String data) {
		Utils.dispatchChangePointsEventAsync(context, type, Constants.STATUS_CHANGEPOINTS_SUCCESS, data);
	}

	@Override
	public void onFailed(String data) {
		Utils.dispatchChangePointsEventAsync(context, type, Constants.STATUS_CHANGEPOINTS_FAILED, data);
	}

}
