/*
 * Stand-in for the ad SDK's SsjjAdsManager: an ad service, not rebuilt. It readies the SDK for the
 * application of the Activity it is given and keeps the cache of preloaded ads.
 */
package com.ixvator.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class SsjjAdsManager {

	private static Context application;
	private static final Set<String> cache = new HashSet<String>();

	public static void init(Activity activity) {
		application = activity.getApplicationContext();
	}

	/** Whether init ran for the application that the context belongs to. */
	public static boolean isReady(Context context) {
		return application != null && application == context.getApplicationContext();
	}

	static void preLoad(String adType) {
		cache.add(adType);
	}

	public static boolean hasCachedAds() {
		return !cache.isEmpty();
	}

	public static void clearCache() {
		cache.clear();
	}
}
