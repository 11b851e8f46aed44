/*
 * Stand-in for the ad SDK's banner view: flips between solid placeholders, an amber square ad and,
 * while horizontal ads are on, a green horizontal one.
 */
package com.ixvator.sdk;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class SsjjAdsView extends ViewFlipper {

	private int flipInterval;
	private boolean enableHorizonalAds = true;
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	private OnSsjjAdsListener listener;

	public SsjjAdsView(Context context) {
		super(context);
		setFlipInterval(5000);
	}

	public void setOnSsjjAdsListener(OnSsjjAdsListener listener) {
		this.listener = listener;
	}

	@Override
	public void setFlipInterval(int milliseconds) {
		flipInterval = milliseconds;
		super.setFlipInterval(milliseconds);
	}

	public int getFlipInterval() {
		return flipInterval;
	}

	public void setEnableHorizonalAds(boolean enableHorizonalAds) {
		this.enableHorizonalAds = enableHorizonalAds;
	}

	public void setScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	/** Shows the placeholders and reports shown, or reports failed when the SDK is not ready. */
	public void show() {
		if (!SsjjAdsManager.isReady(getContext())) {
			listener.onFailed();
			return;
		}
		removeAllViews();
		addPlaceholder(0xFFFFA000, 100, 100);
		if (enableHorizonalAds) {
			addPlaceholder(0xFF2E7D32, 320, 50);
		}
		startFlipping();
		listener.onShow();
	}

	private void addPlaceholder(int color, int width, int height) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(color);
		shape.setSize(width, height);
		ImageView image = new ImageView(getContext());
		image.setScaleType(scaleType);
		image.setImageDrawable(shape);
		addView(image);
	}
}
