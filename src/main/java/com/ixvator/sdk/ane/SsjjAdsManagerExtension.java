package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class that the AIR runtime loads: it creates the context whose functions AIR calls.
 */
public class SsjjAdsManagerExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		// contextType is ignored, so every context AIR asks for is a new SsjjAdsManagerContext.
		return new SsjjAdsManagerContext();
	}

	@Override
	public void dispose() {
	}

}
