/*
 * Test helper that turns SDK callbacks into a list of short strings, so one equality check can
 * compare the whole sequence of events a test caused. It also has static helpers that start the
 * SDK, drain the main looper, open the full-screen page a show started and press a 'Close' button.
 * Work posted to the main looper has run only once idle has drained it, so tests call idle before
 * they read the list.
 */
package com.meizu.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalvilix.wd.AdListener;
import com.meizu.ads.activity.DelegateActivity;
import com.meizu.ads.banner.BannerAdListener;
import com.meizu.ads.interstitial.InterstitialAdListener;
import com.meizu.ads.nativead2.ExpressNativeAd;
import com.meizu.ads.rewardvideo.RewardVideoAdListener;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test helper: records every callback of every listener as a line, in order.
 */
public class Events extends ArrayList<String> implements BannerAdListener, InterstitialAdListener,
        RewardVideoAdListener, ExpressNativeAd.NativeAdLoadListener,
        ExpressNativeAd.NativeAdInteractionListener, AdListener, AdSDK.InitCallback {
    /**
     * Set by the native load callback to the last list delivered, so a test can render, show or
     * destroy those ads. It is null until the first native load.
     */
    public List<ExpressNativeAd> ads;

    /** Starts the SDK for a new activity, which it returns. */
    public static Activity startSdk() {
        // setup() drives the activity through create, start and resume, so the SDK gets a live,
        // resumed Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSDK.init(activity, "AppKey123");
        // Runs what init posted to the main looper before returning, so its callbacks have already
        // fired.
        idle();
        return activity;
    }

    /** Runs what was posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the full-screen ad page that the last showAd started from activity. */
    public static Activity openPage(Activity activity) {
        // Robolectric hands out each started intent once, so a second call does not see the same
        // page again.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Builds DelegateActivity from that very intent, so its onCreate reads the extras that
        // showAd put there.
        return Robolectric.buildActivity(DelegateActivity.class, intent).setup().get();
    }

    /** Presses the 'Close' button found under root. */
    public static void close(View root) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        // The first matching view is pressed, and get(0) fails the test with an exception when no
        // view shows the text.
        found.get(0).performClick();
    }

    public void onAdLoaded() { add("loaded"); }
    /**
     * Records the count, not the ads: three loaded ads give "loaded 3".
     */
    public void onAdLoaded(List<ExpressNativeAd> list) { ads = list; add("loaded " + list.size()); }
    /**
     * Only the code is recorded, so tests do not depend on the message wording.
     */
    public void onNoAd(int code, String msg) { add("noAd " + code); }
    public void onAdError(int code, String msg) { add("error " + code); }
    public void onAdShow() { add("show"); }
    public void onAdClicked() { add("click"); }
    /**
     * Banner or interstitial clicks and native clicks both record "click", so sequences read the
     * same across ad kinds.
     */
    public void onAdClick() { add("click"); }
    public void onAdClosed() { add("closed"); }
    /**
     * Gives "closed true" or "closed false", so tests can tell whether the reward was earned.
     */
    public void onAdClosed(boolean rewarded) { add("closed " + rewarded); }
    public void onRenderSuccess() { add("rendered"); }
    public void onRenderFail(int code, String msg) { add("renderFail " + code); }
    public void onSuccess() { add("initialized"); }
    public void onError(int code, String msg) { add("initError " + code); }
    public void onAdReady(String param) { add("ready " + param); }
    public void onAdShow(String param) { add("show " + param); }
    public void onAdClick(String param) { add("click " + param); }
    public void onAdClose(String param) { add("close " + param); }
    public void onAdComplete(String param) { add("complete " + param); }
    /**
     * Keeps only the text before the first comma of the message: "timeout, retry later" with param
     * "p1" records "failed p1 timeout".
     */
    public void onAdFailed(String param, String msg) { add("failed " + param + " " + msg.split(",")[0]); }
}
