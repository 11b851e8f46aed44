/*
 * Shows a banner ad over the AIR content. call reads up to six optional arguments (position,
 * width, height, flip interval, horizontal ads flag and scale type) into layout values.
 * showBannerAd then removes any banner layer left from an earlier call and wraps a new SsjjAdsView
 * in a full-size RelativeLayout. It stores the view in SsjjAdsManagerContext.adView.
 */
package com.ixvator.sdk.ane;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.SsjjAdsView;

/**
 * @desc: AIR的 showBanner 显示广告調用！Android本地显示广告方法的调用处
 * 主要参数可通过AIR调用本地传递进来，简要稍作处理即可
 */
public class SsjjFShowBanner implements FREFunction {

	private static final String TAG = "SsjjFShowBanner";
	/** 初始化，以供其它工具类或方法使用当前的Activity */
	private Activity activity;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Replaced on each call; showBannerAd relies on this field being set first.
		activity = context.getActivity();
		
		// Every argument below is optional; a missing or bad one keeps these defaults.
		int gravity = RelativeLayout.ALIGN_PARENT_TOP;
		int w = RelativeLayout.LayoutParams.MATCH_PARENT;
		int h = RelativeLayout.LayoutParams.WRAP_CONTENT;
		int flipInterval = 5000;
		boolean enableHorizonalAds = true;
		ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
		
		try {
			// A value of 1 aligns the banner to the bottom; 0, any other value or a failed read
			// aligns it to the top.
			switch (args[0].getAsInt()) {
			case 0:
				gravity = RelativeLayout.ALIGN_PARENT_TOP;
				break;
			case 1:
				gravity = RelativeLayout.ALIGN_PARENT_BOTTOM;
				break;
			default:
				gravity = RelativeLayout.ALIGN_PARENT_TOP;
				break;
			}
		} catch (Exception e) {
		}
		
		try {
			int width = args[1].getAsInt();
			// Positive widths are in dp and are converted to pixels, while -1 and -2 select the
			// layout constants. A width of 0 or any other negative keeps MATCH_PARENT.
			if(width > 0) {
				w = dip2px(activity, width);
			} else if (width == -1) {
				w = RelativeLayout.LayoutParams.MATCH_PARENT;
			} else if (width == -2) {
				w = RelativeLayout.LayoutParams.WRAP_CONTENT;
			}
		} catch (Exception e) {
		}
		
		try {
			// Height follows the same rules, but 0 or any other negative keeps WRAP_CONTENT.
			int height = args[2].getAsInt();
			if(height > 0) {
				h = dip2px(activity, height);
			} else if (height == -1) {
				h = RelativeLayout.LayoutParams.MATCH_PARENT;
			} else if (height == -2) {
				h = RelativeLayout.LayoutParams.WRAP_CONTENT;
			}
		} catch (Exception e) {
		}
		
		try {
			int flipIntervalArgs = args[3].getAsInt();
			// Intervals under 1000 ms are ignored, so 5000 ms stays.
			if(flipIntervalArgs >= 1000) {
				flipInterval = flipIntervalArgs;
			}
		} catch (Exception e) {
		}
		
		try {
			enableHorizonalAds = args[4].getAsBool();
		} catch (Exception e) {
		}
				
		try {
			int scaleTypeArgs = args[5].getAsInt();
			// Values other than 0, 1 and 2 keep FIT_CENTER.
			if(scaleTypeArgs == 0) {
				scaleType = ImageView.ScaleType.FIT_CENTER;
			} else if (scaleTypeArgs == 1) {
				scaleType = ImageView.ScaleType.CENTER_CROP;
			} else if (scaleTypeArgs == 2) {
				scaleType = ImageView.ScaleType.FIT_XY;
			}
		} catch (Exception e) {
		}
		
		showBannerAd(context, w, h, gravity, flipInterval, enableHorizonalAds, scaleType);
		
		return null;
	}
	
	private void showBannerAd(FREContext context, int w, int h, int gravity, int flipInterval, boolean enableHorizonalAds, ImageView.ScaleType scaleType) {
    	// Removes the previous banner's layout first so repeated calls do not stack banners or layers.
    	if (SsjjAdsManagerContext.adView != null) {
    		// The banner's parent is the RelativeLayout made by an earlier call; removing that
    		// layout from its own parent drops the old banner and its layer together.
    		ViewGroup oldRl = (ViewGroup)SsjjAdsManagerContext.adView.getParent();
    		((ViewGroup)oldRl.getParent()).removeView(oldRl);
		}
        
		 SsjjAdsView adView = new SsjjAdsView(activity); 
		 adView.setOnSsjjAdsListener(new OnAdsListener(context, Constants.AD_TYPE_BANNER));
		 // The new layer is added to the first child of android.R.id.content, so that child must
		 // be a ViewGroup or the cast fails.
		 ViewGroup vg_rl = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		 
		 RelativeLayout rl = new RelativeLayout(activity);
		 RelativeLayout.LayoutParams rlLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		 vg_rl.addView(rl, rlLP);
		 
		 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);		
		 
		 // Centers the banner horizontally, then aligns it to the top or bottom edge chosen in
		 // call.
		 params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		 params.addRule(gravity);				 
		 rl.addView(adView, params);
		 
		 if(flipInterval != 5000) {	//默認為 5000 毫秒輪播間隔
			 adView.setFlipInterval(flipInterval);
		 }
		 
		 if(!enableHorizonalAds) {	//默認為true，僅在關閉橫版廣告時設置
			 adView.setEnableHorizonalAds(enableHorizonalAds);
		 }
		 
		 if(scaleType != ImageView.ScaleType.FIT_CENTER) {	//ScaleType默認為FIT_CENTER
			 adView.setScaleType(scaleType);
		 }
		 
		 adView.show();
		 // Stored after showing, so the next call finds this banner's layer and removes it first.
		 SsjjAdsManagerContext.adView = adView;
    }
	
	/**
	 * 根據手機的分辨率從 dp 的單位 轉成為 px(像素)
	 */
	private int dip2px(Context context, float dpValue) {
			// Example: 50 dp at density 2.0 gives 50*2.0+0.5 = 100.5, truncated to 100 px; the
			// +0.5 rounds positive values to the nearest pixel.
			final float scale = context.getResources().getDisplayMetrics().density;
			return (int) (dpValue * scale + 0.5f);
		}

	@SuppressWarnings("unused")
	private int px2dip(Context context, int pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

}
