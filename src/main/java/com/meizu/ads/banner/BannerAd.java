/*
 * Wraps a banner ad placement for an Activity. The constructor checks the activity, container,
 * slot and listener, then checks that AdSDK is ready, and only then builds a BannerAdAgency that
 * does the real loading and showing. Every failure path reports through BannerAdListener via
 * CallbackDispatcher instead of throwing. loadAd, showAd and isReady delegate to the agency and
 * turn a missing agency into an error callback or false. destroy drops the listener, activity,
 * container views and agency, after which isInitialized stays true but the agency is gone.
 */
package com.meizu.ads.banner;

import android.app.Activity;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.meizu.ads.AdConstants;
import com.meizu.ads.AdSDK;
import com.meizu.ads.AdSlot;
import com.meizu.comm.core.BannerAdAgency;
import com.meizu.comm.core.CallbackDispatcher;
import com.meizu.comm.core.TextHelper;

public class BannerAd {

    /**
     * Callbacks that carry the placement id as blockId, unlike BannerAdListener, whose methods
     * take no id.
     */
    public interface AdInteractionListener {

        void onAdClicked(String blockId);

        void onAdDisplay(String blockId);

        void onAdClose(String blockId);

        void onAdError(String blockId, int errCode, String errMsg);

    }

    public interface AdLoadListener {

        void onAdLoaded(String blockId);

        void onAdLoadFailed(String blockId, int errCode, String errMsg);

    }

    public Activity mActivity;
    public BannerAdListener mAdListener;
    public String mBlockId;
    public ViewGroup mAdContainer;
    /**
     * Set only when the constructor succeeds; destroy sets it back to null, so later calls check
     * it before use.
     */
    public BannerAdAgency mBannerAdAgency;
    /**
     * Becomes true only at the end of a successful constructor and is not reset by any method
     * here, including destroy.
     */
    public volatile boolean isInitialized;

    @MainThread
    public BannerAd(Activity activity, ViewGroup adContainer, final AdSlot adSlot, final BannerAdListener adListener) {
        Runnable r;

        // The listener may itself be null in this branch, which is why the runnable below guards
        // it; this case reports through onNoAd with INIT_INVALID_PARAMS rather than onAdError.
        if (activity == null || adContainer == null || adSlot == null || TextHelper.isEmpty(adSlot.getBlockId()) || adListener == null) {
            Log.e("mz_mob_tag", String.format(
                    "BannerAd constructor params error, activity=%s, adContainer=%s, adSlot=%s, adListener=%s", activity, adContainer, adSlot, adListener));
            r = new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onNoAd(AdConstants.INIT_INVALID_PARAMS, "BannerAd constructor params error.");
                    }
                }
            };
        } else if (!TextUtils.isDigitsOnly(adSlot.getBlockId())) {
            Log.e("mz_mob_tag", "Ad placement id must be digits.");
            r = new Runnable() {
                @Override
                public void run() {
                    adListener.onNoAd(AdConstants.INIT_INVALID_PARAMS, "Ad placement id must be digits.");
                }
            };
        } else {
            // Fields are stored before the SDK check, so the not-ready callback below can reach
            // mAdListener even though isInitialized stays false.
            mActivity = activity;
            mAdContainer = adContainer;
            mBlockId = adSlot.getBlockId();
            mAdListener = adListener;

            if (!AdSDK.isSdkReady()) {
                Log.e("mz_mob_tag", "AdSDK(SDK) was not initialized or failed.");
                r = new Runnable() {
                    @Override
                    public void run() {
                        // mAdListener is read when the runnable runs, not when it is built, so a
                        // destroy() in between suppresses the callback.
                        if (mAdListener != null) {
                            mAdListener.onAdError(AdConstants.INIT_ERROR, "AdSDK(SDK) was not initialized or failed.");
                        }
                    }
                };
            } else {
                // On success the listener is handed to the agency and the constructor returns
                // early, so nothing is dispatched here.
                mBannerAdAgency = new BannerAdAgency(this, activity, adContainer, adSlot, adListener);
                isInitialized = true;
                return;
            }
        }

        // Each failure branch above leaves its Runnable in r, which is handed to
        // CallbackDispatcher rather than called directly here.
        CallbackDispatcher.dispatch(r);
    }

    @MainThread
    public void loadAd() {
        Runnable r;
        // isInitialized true with a null agency happens after destroy(); that case is reported as
        // INIT_ERROR, but since destroy also cleared mAdListener the callback is then skipped.
        if (isInitialized) {
            if (mBannerAdAgency != null) {
                mBannerAdAgency.loadAd();
            } else {
                Log.w("mz_mob_tag", "BannerAd initialized failure, please check the previous log for details.");
                r = new Runnable() {
                    @Override
                    public void run() {
                        if (mAdListener != null) {
                            mAdListener.onAdError(AdConstants.INIT_ERROR, "BannerAd initialized failure, please check the previous log for details.");
                        }
                    }
                };
                CallbackDispatcher.dispatch(r);
            }
        } else {
            Log.w("mz_mob_tag", "BannerAd initialized failure, please check the previous log for details.");
            r = new Runnable() {
                @Override
                public void run() {
                    if (mAdListener != null) {
                        mAdListener.onAdError(AdConstants.INIT_ERROR, "BannerAd initialized failure, please check the previous log for details.");
                    }
                }
            };
            CallbackDispatcher.dispatch(r);
        }
    }

    @MainThread
    public void showAd() {
        Runnable r;
        // Same checks as loadAd, but failures are reported with SHOW_ERROR.
        if (isInitialized) {
            if (mBannerAdAgency != null) {
                mBannerAdAgency.showAd();
            } else {
                Log.w("mz_mob_tag", "BannerAd initialized failure, please check the previous log for details.");
                r = new Runnable() {
                    @Override
                    public void run() {
                        if (mAdListener != null) {
                            mAdListener.onAdError(AdConstants.SHOW_ERROR, "BannerAd initialized failure, please check the previous log for details.");
                        }
                    }
                };
                CallbackDispatcher.dispatch(r);
            }
        } else {
            Log.w("mz_mob_tag", "BannerAd initialized failure, please check the previous log for details.");
            r = new Runnable() {
                @Override
                public void run() {
                    if (mAdListener != null) {
                        mAdListener.onAdError(AdConstants.SHOW_ERROR, "BannerAd initialized failure, please check the previous log for details.");
                    }
                }
            };
            CallbackDispatcher.dispatch(r);
        }
    }

    @MainThread
    public void destroy() {
        // The listener is cleared first, so any error runnable that later reads mAdListener finds
        // null and does nothing.
        mAdListener = null;
        if (mActivity != null) {
            mActivity = null;
        }
        if (mAdContainer != null) {
            // Removes the banner views from the caller's container before dropping the reference.
            mAdContainer.removeAllViews();
            mAdContainer = null;
        }
        if (mBannerAdAgency != null) {
            mBannerAdAgency.destroy();
            mBannerAdAgency = null;
        }
    }

    public boolean isReady() {
        // SDK readiness is checked on every call, so an instance built while the SDK was ready
        // still reports false if it no longer is.
        if (!AdSDK.isSdkReady()) {
            Log.e("mz_mob_tag", "AdSDK is not initialized");
            return false;
        }
        // Returns false after destroy() because the agency is null; otherwise the agency answers
        // for mBlockId.
        if (mBannerAdAgency != null) {
            return mBannerAdAgency.isReady(mBlockId);
        }
        return false;
    }


}
