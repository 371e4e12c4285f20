/*
 * Exercises the SDK's ad classes directly, without the managers. Each test builds an ad on the
 * activity from Events.startSdk, loads it, idles the main looper so callbacks arrive, and compares
 * the recorded event strings. Full-screen ads start a DelegateActivity, which Events.openPage
 * builds from the started intent. Failures of arguments or state come through the listener rather
 * than as exceptions, and the expected lists fix both their codes and their order.
 */
package com.meizu.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meizu.ads.activity.DelegateActivity;
import com.meizu.ads.banner.BannerAd;
import com.meizu.ads.interstitial.InterstitialAd;
import com.meizu.ads.nativead2.ExpressNativeAd;
import com.meizu.ads.nativead2.ExpressNativeAdManager;
import com.meizu.ads.rewardvideo.RewardVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Events events = new Events();
    private Activity activity;

    @Before
    public void start() {
        activity = Events.startSdk();
    }

    @After
    public void exit() {
        AdSDK.onAppExit();
    }

    private static AdSlot slot(String blockId) {
        return new AdSlot.Builder().setBlockId(blockId).build();
    }

    @Test
    public void bannerShowsInItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        // BannerAd draws into the container it is given, which the test owns and inspects.
        BannerAd ad = new BannerAd(activity, container, slot("1001"), events);
        ad.loadAd();
        // Loading finishes only when the looper runs, so the ad is not ready straight after
        // loadAd.
        assertFalse(ad.isReady());
        Events.idle();
        assertTrue(ad.isReady());
        ad.showAd();
        // The banner view reaches the container only after idling.
        Events.idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        Events.close(container);
        // Closing removes the banner view from its container.
        assertEquals(0, container.getChildCount());
        assertEquals(asList("loaded", "show", "click", "closed"), events);
        ad.destroy();
        // destroy leaves the banner not ready.
        assertFalse(ad.isReady());
    }

    @Test
    public void interstitialOpensAFullScreenPage() {
        InterstitialAd ad = new InterstitialAd(activity, "2001", events);
        ad.loadAd();
        Events.idle();
        assertTrue(ad.isReady());
        ad.showAd();
        Activity page = Events.openPage(activity);
        Events.close(page.getWindow().getDecorView());
        assertTrue(page.isFinishing());
        // A show uses up the loaded ad, so another loadAd is needed before the next show.
        assertFalse(ad.isReady());
        assertEquals(asList("loaded", "show", "closed"), events);
    }

    @Test
    public void rewardVideoClosedIsRewardedAndSkippedIsNot() {
        RewardVideoAd ad = new RewardVideoAd(activity, "3001", events);
        ad.loadAd();
        Events.idle();
        assertTrue(ad.isReady());
        ad.showAd();
        // Closed through the page's close control, the first show is rewarded: "closed true".
        Events.close(Events.openPage(activity).getWindow().getDecorView());
        ad.loadAd();
        Events.idle();
        // showAd() and showAd(activity) both open the page.
        ad.showAd(activity);
        Activity page = Events.openPage(activity);
        // Back, sent as a down and up pair, also finishes the page but reports "closed false",
        // with no reward.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        assertEquals(asList("loaded", "show", "closed true", "loaded", "show", "closed false"), events);
    }

    @Test
    public void expressNativeManagerLoadsAdCountAdsThatRender() {
        AdSlot slot = new AdSlot.Builder().setBlockId("4001").setAdCount(2)
                .setExpressViewAcceptedSize(AdSlot.FULL_WIDTH, AdSlot.AUTO_HEIGHT).build();
        ExpressNativeAdManager manager = new ExpressNativeAdManager(activity, slot, events);
        manager.loadAd();
        Events.idle();
        // An ad count of 2 yields two ads in one load callback, recorded as "loaded 2".
        assertEquals(2, events.ads.size());
        ExpressNativeAd ad = events.ads.get(0);
        ad.setInteractionListener(events);
        View view = ad.getMediaView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.getLayoutParams().height);
        ad.render();
        // Rendering reports "rendered" and then "show" once the looper runs, before any click.
        Events.idle();
        view.performClick();
        Events.close(view);
        assertEquals(asList("loaded 2", "rendered", "show", "click", "closed"), events);
        manager.destroy();
    }

    @Test
    public void delegateActivityWithNoPageFinishesWithResult100() {
        Activity page = Robolectric.buildActivity(DelegateActivity.class).setup().get();
        // With no page named in its intent, DelegateActivity finishes at once with result 100.
        assertTrue(page.isFinishing());
        assertEquals(100, shadowOf(page).getResultCode());
    }

    @Test
    public void missingArgumentsAndNonDigitIdsAreInvalidParams() {
        new BannerAd(activity, null, slot("1001"), events);
        new BannerAd(activity, new FrameLayout(activity), slot("10a1"), events);
        new InterstitialAd(null, "2001", events);
        new InterstitialAd(activity, "20a1", events);
        new RewardVideoAd(activity, "", events);
        new RewardVideoAd(activity, "30a1", events);
        new ExpressNativeAdManager(activity, null, events);
        new ExpressNativeAdManager(activity, slot("40a1"), events);
        Events.idle();
        assertEquals(asList("noAd 200106", "noAd 200106", "error 200106", "noAd 200106",
                "error 200106", "noAd 200106", "error 200106", "error 200106"), events);
    }

    @Test
    public void adsBuiltBeforeTheSdkStartsFailEveryCall() {
        // Stopping the SDK first means every ad below is built while it is down.
        AdSDK.onAppExit();
        BannerAd banner = new BannerAd(activity, new FrameLayout(activity), slot("1001"), events);
        banner.loadAd();
        banner.showAd();
        InterstitialAd interstitial = new InterstitialAd(activity, "2001", events);
        interstitial.loadAd();
        interstitial.showAd();
        RewardVideoAd reward = new RewardVideoAd(activity, "3001", events);
        reward.loadAd();
        reward.showAd();
        new ExpressNativeAdManager(activity, slot("4001"), events).loadAd();
        Events.idle();
        assertFalse(banner.isReady() || interstitial.isReady() || reward.isReady());
        // Per ad, the three calls give three events. Banner and interstitial give error 2001,
        // 2001, 6001. Reward begins with noAd 200101, and the native manager gives error 200101
        // before its load's error 2001.
        assertEquals(asList("error 2001", "error 2001", "error 6001", "error 2001", "error 2001", "error 6001",
                "noAd 200101", "error 2001", "error 6001", "error 200101", "error 2001"), events);
    }

    @Test
    public void showingWithoutAnActivityFails() {
        InterstitialAd interstitial = new InterstitialAd(activity, "2001", events);
        RewardVideoAd reward = new RewardVideoAd(activity, "3001", events);
        interstitial.loadAd();
        reward.loadAd();
        Events.idle();
        // showAd(null) reports error 6001 but, unlike a real show, leaves both ads ready.
        interstitial.showAd(null);
        reward.showAd(null);
        Events.idle();
        assertEquals(asList("loaded", "loaded", "error 6001", "error 6001"), events);
        assertTrue(interstitial.isReady() && reward.isReady());
    }
}
