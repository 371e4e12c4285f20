/*
 * Wraps an interstitial ad placement. The constructor checks the activity, the numeric placement
 * id and the listener, then checks AdSDK readiness, and on success creates an InsertAdAgency that
 * loads, shows and reports readiness for placementId. The Activity is kept only through a
 * WeakReference: showAd() without an argument falls back to an error callback once it has been
 * collected, while showAd(Activity) replaces the stored reference. Failures reach
 * InterstitialAdListener through CallbackDispatcher, with INIT_ERROR for load and SHOW_ERROR for
 * show.
 */
package com.meizu.ads.interstitial;

import android.app.Activity;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.ads.AdConstants;
import com.meizu.ads.AdSDK;
import com.meizu.comm.core.CallbackDispatcher;
import com.meizu.comm.core.InsertAdAgency;
import com.meizu.comm.core.TextHelper;

import java.lang.ref.WeakReference;

public class InterstitialAd {

    /**
     * Weak so this object does not keep the Activity alive; set by the constructor and replaced by
     * each showAd(Activity) call with a non-null argument.
     */
    public WeakReference<Activity> activityRef;
    public String placementId;
    /**
     * Set true only when the agency was created; no method here resets it.
     */
    public boolean isInitialized;
    public InterstitialAdListener mAdListener;
    public InsertAdAgency mInsertAdAgency;

    public InterstitialAd(Activity activity, String placementId, InterstitialAdListener adListener) {

        Runnable r;
        // Unlike BannerAd, invalid arguments are reported via onAdError, while a non-digit id
        // below uses onNoAd; adListener may be null here, hence the guard in the runnable.
        if (activity == null || TextHelper.isEmpty(placementId) || adListener == null) {
            Log.e("mz_mob_tag", String.format(
                    "InterstitialAd constructor params error, activity=%s, placementId=%s, adListener=%s", activity, placementId, adListener));
            r = new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onAdError(AdConstants.INIT_INVALID_PARAMS, "InterstitialAd constructor params error.");
                    }
                }
            };
        } else if (!TextUtils.isDigitsOnly(placementId)) {
            Log.e("mz_mob_tag", "Ad placement id must be digits.");
            r = new Runnable() {
                @Override
                public void run() {
                    adListener.onNoAd(AdConstants.INIT_INVALID_PARAMS, "Ad placement id must be digits.");
                }
            };
        } else {
            // Stored before the SDK check so the not-ready callback can use mAdListener even
            // though initialization does not complete.
            activityRef = new WeakReference<>(activity);
            this.placementId = placementId;
            mAdListener = adListener;

            //SDK 未初始化或者初始化失败
            if (!AdSDK.isSdkReady()) {
                Log.e("mz_mob_tag", "AdSDK(SDK) was not initialized or failed.");
                r = new Runnable() {
                    @Override
                    public void run() {
                        if (mAdListener != null) {
                            mAdListener.onAdError(AdConstants.INIT_ERROR, "AdSDK(SDK) was not initialized or failed.");
                        }
                    }
                };
            } else {
                 // The agency receives the activity passed in; success returns before anything is
                 // dispatched.
                 mInsertAdAgency = new InsertAdAgency(activity, placementId, adListener);
                isInitialized = true;
                return;
            }
        }

        // Only the failure branches get here, each with r assigned.
        CallbackDispatcher.dispatch(r);
    }

    @MainThread
    public void loadAd() {

        Runnable r;

        // The agency loads by placementId; a missing agency is reported as INIT_ERROR.
        if (isInitialized) {
            if (mInsertAdAgency != null) {
                mInsertAdAgency.loadAd(placementId);
            } else {
                Log.w("mz_mob_tag", "InterstitialAd initialized failure, please check the previous log for details.");
                r = new Runnable() {
                    @Override
                    public void run() {
                        if (mAdListener != null) {
                            mAdListener.onAdError(AdConstants.INIT_ERROR, "InterstitialAd initialized failure, please check the previous log for details.");
                        }
                    }
                };
                CallbackDispatcher.dispatch(r);
            }
        } else {
            Log.w("mz_mob_tag", "InterstitialAd initialized failure, please check the previous log for details.");
            r = new Runnable() {
                @Override
                public void run() {
                    if (mAdListener != null) {
                        mAdListener.onAdError(AdConstants.INIT_ERROR, "InterstitialAd initialized failure, please check the previous log for details.");
                    }
                }
            };
            CallbackDispatcher.dispatch(r);
        }
    }

    @MainThread
    public void showAd(Activity activity) {

        Runnable r;

        // Records the new activity in activityRef so a later argument-less showAd() reuses it; a
        // null activity is reported as SHOW_ERROR instead.
        if (isInitialized) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
                if (mInsertAdAgency != null) {
                    mInsertAdAgency.showAd(activity, placementId);
                }
            } else {
                Log.e("mz_mob_tag", "Activity may be destroyed.");
                r = new Runnable() {
                    @Override
                    public void run() {
                        if (mAdListener != null) {
                            mAdListener.onAdError(AdConstants.SHOW_ERROR, "Activity may be destroyed.");
                        }
                    }
                };
                CallbackDispatcher.dispatch(r);
            }
        } else {
            Log.w("mz_mob_tag", "InterstitialAd initialized failure, please check the previous log for details.");
            r = new Runnable() {
                @Override
                public void run() {
                    if (mAdListener != null) {
                        mAdListener.onAdError(AdConstants.SHOW_ERROR, "InterstitialAd initialized failure, please check the previous log for details.");
                    }
                }
            };
            CallbackDispatcher.dispatch(r);
        }
    }

    @MainThread
    public boolean isReady() {
        // Returns false with a warning unless initialization succeeded and the agency exists;
        // otherwise the agency decides readiness for placementId.
        if (isInitialized) {
            if (mInsertAdAgency != null) {
                return mInsertAdAgency.isReady(placementId);
            }
        }
        Log.w("mz_mob_tag", "InterstitialAd initialized failure, please check the previous log for details.");
        return false;
    }

    @MainThread
    public void showAd() {
        Runnable r;

        if (isInitialized) {
            // get() returns null once the Activity has been garbage-collected, which falls through
            // to the "Activity may be destroyed" error.
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    if (mInsertAdAgency != null) {
                        mInsertAdAgency.showAd(activity,placementId);
                    } else {
                        Log.w("mz_mob_tag", "InterstitialAd initialized failure, please check the previous log for details.");
                        r = new Runnable() {
                            @Override
                            public void run() {
                                if (mAdListener != null) {
                                    mAdListener.onAdError(AdConstants.SHOW_ERROR, "InterstitialAd initialized failure, please check the previous log for details.");
                                }
                            }
                        };
                        CallbackDispatcher.dispatch(r);
                    }
                    // Returns so the single dispatch at the end runs only for paths that have not
                    // already acted or reported.
                    return;
                }
            }
            Log.e("mz_mob_tag", "Activity may be destroyed.");
            r = new Runnable() {
                @Override
                public void run() {
                    if (mAdListener != null) {
                        mAdListener.onAdError(AdConstants.SHOW_ERROR, "Activity may be destroyed.");
                    }
                }
            };
        } else {
            Log.w("mz_mob_tag", "InterstitialAd initialized failure, please check the previous log for details.");
            r = new Runnable() {
                @Override
                public void run() {
                    if (mAdListener != null) {
                        mAdListener.onAdError(AdConstants.SHOW_ERROR, "InterstitialAd initialized failure, please check the previous log for details.");
                    }
                }
            };
        }
        // Dispatches whichever error runnable the branches above left in r.
        CallbackDispatcher.dispatch(r);
    }
}
