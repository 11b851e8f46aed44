/*
 * Drives the extension's functions under Robolectric the way AIR would: each test calls functions
 * by name, lets the main looper run what is due, then compares the collected status events as
 * type:status, or type:status:points for points changes. In these expectations an ad reports 10000
 * when shown, 10002 when dismissed and 10003 when it fails, and a points change 2000 on success
 * and 2002 on refusal.
 */
package com.ixvator.sdk.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.ixvator.sdk.SsjjAdsManager;
import com.ixvator.sdk.SsjjAdsView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * hdpi gives a density of 1.5, which the banner pixel sizes below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class SsjjAdsManagerContextTest {

	private Activity activity;
	private FrameLayout stage;
	private FREContext context;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		stage = new FrameLayout(activity);
		activity.setContentView(stage);
		context = new SsjjAdsManagerExtension().createContext("");
		context.setActivity(activity);
	}

	private void call(String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = new FREObject(args[i]);
		}
		context.getFunctions().get(name).call(context, objects);
		// idle runs only tasks already due, so a dialog's delayed dismissal stays pending until
		// idleFor moves the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Frames may move the clock on a little further than asked. */
	private void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Each event as type:status, with the points balance for offers events. */
	private List<String> events() throws Exception {
		List<String> events = new ArrayList<String>();
		for (String code : context.getStatusEvents()) {
			JSONObject json = new JSONObject(code);
			// Ads events carry adType; any other event is read as a points event with changeType
			// and data.points.
			events.add(json.has("adType") ? json.getString("adType") + ":" + json.getInt("status")
					: json.getString("changeType") + ":" + json.getInt("status") + ":" + json.getJSONObject("data").getInt("points"));
		}
		return events;
	}

	/**
	 * adView is static on the context class, so it outlives both the context and the test that set
	 * it.
	 */
	private SsjjAdsView banner() {
		return SsjjAdsManagerContext.adView;
	}

	@Test
	public void showBeforeInitFailsAndInitReadiesTheSdk() throws Exception {
		call("showFullScreen");
		call("showBanner");
		call("init");
		call("showFullScreen");
		assertEquals(List.of("ads_full_screen:10003", "ads_banner:10003", "ads_full_screen:10000"), events());
	}

	@Test
	public void showBannerAppliesItsArguments() throws Exception {
		call("init");
		// At density 1.5, width 200 gives 300 px and height 51 gives 76.5, expected as 77; false
		// drops the horizontal placeholder, leaving one child, and 1 and 2 are expected to give
		// bottom alignment and FIT_XY.
		call("showBanner", 1, 200, 51, 3000, false, 2);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
		assertSame(stage, banner().getParent().getParent());
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
		assertEquals(300, params.width);
		assertEquals(77, params.height);
		assertEquals(3000, banner().getFlipInterval());
		assertEquals(1, banner().getChildCount());
		assertEquals(ImageView.ScaleType.FIT_XY, ((ImageView) banner().getChildAt(0)).getScaleType());
		assertTrue(banner().isFlipping());
		assertEquals(List.of("ads_banner:10000"), events());
	}

	@Test
	public void showBannerKeepsDefaultsAndASecondBannerReplacesTheFirst() throws Exception {
		call("init");
		call("showBanner");
		SsjjAdsView first = banner();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) first.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
		// SsjjAdsView's defaults: 5000 ms, horizontal ads on so two children, FIT_CENTER.
		assertEquals(5000, first.getFlipInterval());
		assertEquals(2, first.getChildCount());
		assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) first.getChildAt(1)).getScaleType());

		// Unrecognised or wrong-typed arguments fall back: 7 keeps top, 999 keeps 5000 ms, "yes"
		// keeps both children, 9 keeps FIT_CENTER; -2 and -1 pass unscaled as WRAP_CONTENT and
		// MATCH_PARENT.
		call("showBanner", 7, -2, -1, 999, "yes", 9);
		params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
		// The first banner's layout has left the stage, leaving only the new one.
		assertNull(first.getParent().getParent());
		assertEquals(1, stage.getChildCount());
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
		assertEquals(5000, banner().getFlipInterval());
		assertEquals(2, banner().getChildCount());
		assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) banner().getChildAt(0)).getScaleType());
	}

	@Test
	public void hideBannerRemovesItAndShowBannerStillWorks() throws Exception {
		call("init");
		call("showBanner");
		SsjjAdsView shown = banner();
		call("hideBanner");
		// hideBanner removes the banner's wrapping layout, not just the banner, so the stage ends
		// up empty.
		assertNull(shown.getParent().getParent());
		assertEquals(0, stage.getChildCount());
		call("showBanner");
		assertTrue(banner().isAttachedToWindow());
		assertEquals(List.of("ads_banner:10000", "ads_banner:10000"), events());
	}

	@Test
	public void pauseAndFullScreenAdsCloseAfterTheirShowTime() throws Exception {
		call("init");
		assertClosesAfter("showPauseScreen", "ads_pause_screen", 1000, 1000);
		assertClosesAfter("showPauseScreen", "ads_pause_screen", 5000);
		assertClosesAfter("showFullScreen", "ads_full_screen", 2000, 2000);
		assertClosesAfter("showFullScreen", "ads_full_screen", 5000);
	}

	/**
	 * Waits half the show time to see the ad open with only its show event, then a full show time
	 * more for the dismissal; for 1000 ms it checks at 500 and 1500, leaving slack for
	 * overshooting frames.
	 */
	private void assertClosesAfter(String function, String adType, long millis, Object... args) throws Exception {
		context.getStatusEvents().clear();
		call(function, args);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		idleFor(millis / 2);
		assertEquals(List.of(adType + ":10000"), events());
		idleFor(millis);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(List.of(adType + ":10000", adType + ":10002"), events());
	}

	@Test
	public void clearCacheEmptiesTheSdkCache() {
		call("init");
		// The cache must be non-empty first, or the check after clearCache would prove nothing.
		call("showPauseScreen");
		assertTrue(SsjjAdsManager.hasCachedAds());
		call("clearCache");
		assertFalse(SsjjAdsManager.hasCachedAds());
	}

	@Test
	public void offersWallShowsFullOrHalfAndHides() throws Exception {
		call("init");
		call("showOffers", true);
		// true asks for the full-height wall; with no argument it is expected at half the display
		// height.
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ShadowDialog.getLatestDialog().getWindow().getAttributes().height);
		call("hideOffers");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		call("showOffers");
		int half = activity.getResources().getDisplayMetrics().heightPixels / 2;
		assertEquals(half, ShadowDialog.getLatestDialog().getWindow().getAttributes().height);
		call("hideOffers");
		assertEquals(List.of("ads_offers:10000", "ads_offers:10002", "ads_offers:10000", "ads_offers:10002"), events());
	}

	@Test
	public void changePointsAwardsSpendsQueriesAndRefusesOverspending() throws Exception {
		// No init is needed here; no argument queries the balance, read back since it is not known
		// ahead. With 100 the steps give 150, 130, a refused spend of 131 keeping 130, then a
		// query showing 130.
		call("changePoints");
		int balance = new JSONObject(context.getStatusEvents().get(0)).getJSONObject("data").getInt("points");
		call("changePoints", 50);
		call("changePoints", -20);
		call("changePoints", -(balance + 31));
		call("changePoints", 0);
		assertEquals(List.of("points_query:2000:" + balance, "points_award:2000:" + (balance + 50),
				"points_spend:2000:" + (balance + 30), "points_spend:2002:" + (balance + 30),
				"points_query:2000:" + (balance + 30)), events());
	}

	@Test
	public void pointsDataThatIsNotAJsonObjectSendsNoEvent() {
		// "[5]" is a JSON array, not an object, so no event is sent.
		new OnOffersPointsChangeListener(context, Constants.AD_OFFERS_POINTS_QUERY).onSuccess("[5]");
		assertTrue(context.getStatusEvents().isEmpty());
	}
}
