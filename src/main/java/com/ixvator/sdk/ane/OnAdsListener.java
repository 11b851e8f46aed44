package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.ixvator.sdk.OnSsjjAdsListener;

/**
 * Passes what the SDK reports about one ad on to AIR, tagged with the ad's type.
 */
public class OnAdsListener implements OnSsjjAdsListener {

	private FREContext context;
	private String adType;

	/**
	 * Every event carries this ad type; the tests read shown, dismissed and failed as status
	 * 10000, 10002 and 10003.
	 */
	public OnAdsListener(FREContext context, String adType) {
		this.context = context;
		this.adType = adType;
	}

	@Override
	public void onShow() {
		Utils.dispatchAdsEventAsync(context, adType, Constants.STATUS_ADS_SHOW);
	}

	@Override
	public void onDismiss() {
		Utils.dispatchAdsEventAsync(context, adType, Constants.STATUS_ADS_DISMISS);
	}

	@Override
	public void onFailed() {
		Utils.dispatchAdsEventAsync(context, adType, Constants.STATUS_ADS_FAILED);
	}

}
