/*
 * Drives the four managers against the SDK that Events.startSdk brings up. Callbacks are recorded
 * in the Events list as "kind param" strings, and the test checks them along with the daily show
 * count kept in the wd_share preferences. The ready helper does the app's setup in a set order, so
 * that the first showAd passes. Each show test closes the ad and expects a second "ready p" from
 * the reload that closing starts. onAppExit after every test stops the SDK so no state carries
 * over.
 */
package com.dalvilix.wd.meizu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.dalvilix.wd.bean.AdBean;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.AdWrapper;
import com.meizu.ads.AdSDK;
import com.meizu.ads.Events;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    private final Events events = new Events();
    private Activity activity;

    @Before
    public void start() {
        // startSdk returns the activity that every manager is built with.
        activity = Events.startSdk();
    }

    @After
    public void exit() {
        AdSDK.onAppExit();
    }

    private BannerManager banner() {
        return new BannerManager.BannerManagerBuilder().setActivity(activity).setAdId("1001").setParam("p").build();
    }

    private InterstitialManager interstitial() {
        return new InterstitialManager.InterstitialManagerBuilder().setActivity(activity).setAdId("2001").setParam("p").build();
    }

    private NativeInterstitialAdapter nativeInterstitial() {
        return new NativeInterstitialAdapter.Builder().setActivity(activity).setAdId("4001").setOpenId("p").build();
    }

    private RewardVideoAdapter rewardVideo() {
        return new RewardVideoAdapter.Builder().setActivity(activity).setAdId("3001").setOpenId("p").build();
    }

    /** The app's part: listener, ad-switch data with no cap, initAd, and the load's result. */
    private <T extends AdWrapper> T ready(T manager) {
        manager.setListener(events);
        manager.setAdBean(new AdBean(false, -1, 1f));
        manager.initAd();
        // Loads finish on the main looper, so idling is needed before showAd can find the ad
        // ready.
        Events.idle();
        assertTrue(manager.showAd());
        return manager;
    }

    /** The container that the manager added last to the decor view. */
    private ViewGroup lastContainer() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    private int shownToday(String kind) {
        // The key joins day, kind and param with underscores, e.g. "<yyyyMMdd>_banner_p"; 0 means
        // no show has been counted today.
        return activity.getSharedPreferences("wd_share", 0).getInt(WdUtils.getCurrentDay() + "_" + kind + "_p", 0);
    }

    @Test
    public void bannerManagerShowsInItsContainerAndReloadsWhenClosed() {
        BannerManager manager = ready(banner());
        // Idling lets the shown banner reach its container before the container's children are
        // counted.
        Events.idle();
        ViewGroup container = lastContainer();
        assertEquals(1, container.getChildCount());
        manager.closeBanner();
        Events.idle();
        assertEquals(0, container.getChildCount());
        // The final "ready p" comes from BannerListenerAdapter.onAdClosed calling loadAd.
        assertEquals(asList("ready p", "show p", "close p", "ready p"), events);
        assertEquals(1, shownToday("banner"));
    }

    @Test
    public void bannerShowAfterDestroyReportsFailure() {
        BannerManager manager = ready(banner());
        manager.destroyAd();
        assertFalse(manager.showAd());
        // After destroyAd, showAd fails with the same code as a show attempted before the ad is
        // ready.
        assertEquals("failed p 9999992", events.get(events.size() - 1));
    }

    @Test
    public void interstitialManagerReloadsWhenItsPageCloses() {
        ready(interstitial());
        // The interstitial shows in a DelegateActivity page that openPage builds from the started
        // intent; pressing the page's close control finishes it.
        Events.close(Events.openPage(activity).getWindow().getDecorView());
        Events.idle();
        assertEquals(asList("ready p", "show p", "close p", "ready p"), events);
        assertEquals(1, shownToday("interstitial"));
    }

    @Test
    public void nativeInterstitialRendersAShortSideWideAdAndReloadsWhenClosed() {
        ready(nativeInterstitial());
        Events.idle();
        ViewGroup container = lastContainer();
        int shortSide = Math.min(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        // The rendered ad is exactly as wide as the shorter screen side.
        assertEquals(shortSide, container.getChildAt(0).getLayoutParams().width);
        Events.close(container);
        Events.idle();
        assertEquals(0, container.getChildCount());
        assertEquals(asList("ready p", "show p", "close p", "ready p"), events);
        assertEquals(1, shownToday("native_interstitial"));
    }

    @Test
    public void rewardVideoManagerCompletesBeforeItClosesAndReloads() {
        ready(rewardVideo());
        Events.close(Events.openPage(activity).getWindow().getDecorView());
        Events.idle();
        // The reward video adds "complete p" between show and close, and still counts only once.
        assertEquals(asList("ready p", "show p", "complete p", "close p", "ready p"), events);
        assertEquals(1, shownToday("reward_video"));
    }

    /**
     * Runs showAd through each rule in turn: switch data not arrived, not ready (which reloads),
     * switch off, daily cap reached, no cap with -1 and a rate of 0.
     */
    private void assertShowRules(AdWrapper manager, String kind, boolean drawsRate) {
        manager.setListener(events);
        manager.initAd();
        // No setAdBean yet, so canShow is false: the first "failed p 9999992".
        assertFalse(manager.showAd());
        manager.setAdBean(new AdBean(false, -1, 1f));
        // Switch data is now set, but the load from initAd has not finished; this call fails with
        // the same code and starts a second load.
        assertFalse(manager.showAd());
        // Both pending loads finish here, which gives the two "ready p" entries.
        Events.idle();
        manager.setAdBean(new AdBean(true, -1, 1f));
        // The free flag fails the show although the ad is ready, again with 9999992.
        assertFalse(manager.showAd());
        SharedPreferences prefs = activity.getSharedPreferences("wd_share", 0);
        // The day's count is seeded at 2, equal to the limit that follows.
        prefs.edit().putInt(WdUtils.getCurrentDay() + "_" + kind + "_p", 2).commit();
        manager.setAdBean(new AdBean(false, 2, 1f));
        // A count equal to the limit fails with 9999993, so a limit of 2 allows two shows a day.
        assertFalse(manager.showAd());
        manager.setAdBean(new AdBean(false, -1, 0f));
        // A rate of 0 always fails the draw, since nextFloat() < 0 is never true. The reward video
        // has no draw, so it shows and its count goes from 2 to 3.
        assertEquals(!drawsRate, manager.showAd());

        List<String> expected = new ArrayList<>(asList("failed p 9999992", "failed p 9999992", "ready p", "ready p",
                "failed p 9999992", "failed p 9999993"));
        if (drawsRate) {
            expected.add("failed p 9999994");
        }
        assertEquals(expected, events);
        assertEquals(drawsRate ? 2 : 3, shownToday(kind));
    }

    @Test
    public void bannerShowRules() {
        assertShowRules(banner(), "banner", true);
    }

    @Test
    public void interstitialShowRules() {
        assertShowRules(interstitial(), "interstitial", true);
    }

    @Test
    public void nativeInterstitialShowRules() {
        assertShowRules(nativeInterstitial(), "native_interstitial", true);
    }

    @Test
    public void rewardVideoShowRulesHaveNoRateDraw() {
        assertShowRules(rewardVideo(), "reward_video", false);
    }
}
