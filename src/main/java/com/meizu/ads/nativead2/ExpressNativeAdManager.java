/*
 * Validates the activity, ad slot and load listener once at construction and, when the SDK is
 * ready, initializes the shared ExpressNativeAdService. After that, loadAd asks the same service
 * for express native ads. Results come back as AdEvent objects, and the event type decides whether
 * the caller gets the ad list or an AdError. Both outcomes go through LoadListenerProxy, which
 * hands the caller's listener call to MainThreadExecutor. The isInitialized flag set by the
 * constructor gates loadAd, and destroy hands this manager back to the service.
 */
package com.meizu.ads.nativead2;

import android.app.Activity;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.ads.AdConstants;
import com.meizu.ads.AdSDK;
import com.meizu.ads.AdSlot;
import com.meizu.comm.core.AdError;
import com.meizu.comm.core.AdEvent;
import com.meizu.comm.core.AdEventCallback;
import com.meizu.comm.core.ExpressNativeAdService;
import com.meizu.comm.core.MainThreadExecutor;
import com.meizu.comm.core.StringUtils;

import java.util.List;

/**
 * Express Native ad manager.
 */
public class ExpressNativeAdManager {

    /**
     * Kept for the manager's lifetime and passed to the service on every loadAd call.
     */
    public Activity activity;
    public AdSlot originalAdSlot;
    /**
     * Stays null when the constructor rejects its arguments, which is why loadAd checks it before
     * reporting.
     */
    public LoadListenerProxy loadListenerProxy;
    /**
     * Set only when the SDK was ready at construction; volatile so that a read on another thread
     * sees the constructor's write.
     */
    public volatile boolean isInitialized = false;
    /**
     * Construct a Express Native ad manager.
     *
     * @param activity     the activity. Note: the manager will hold this object reference
     *                     during load ad, display ad.
     * @param originalAdSlot  the ad original ad slot.
     * @param loadListener the load listener.
     */
    public ExpressNativeAdManager(final Activity activity,
                                  AdSlot originalAdSlot,
                                  final ExpressNativeAd.NativeAdLoadListener loadListener) {
        // Rejected input leaves every field unset, and the caller's listener, if present, is told
        // through MainThreadExecutor instead of by an exception.
        if (activity == null
                || originalAdSlot == null
                || StringUtils.isEmpty(originalAdSlot.getBlockId())
                || loadListener == null) {
            Log.e("mz_mob_tag",
                    String.format("ExpressNativeAd constructor params error, activity=%s, placementId=%s, adListener=%s",
                            activity, originalAdSlot, loadListener));
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Needed because a null listener is one of the rejected cases.
                    if (loadListener != null) {
                        loadListener.onAdError(AdConstants.INIT_INVALID_PARAMS,
                                "ExpressNativeAd constructor params error.");
                    }
                }
            });
            return;
        }

        // The block id must be numeric: for example "1024" passes, while "10-24" is rejected with
        // INIT_INVALID_PARAMS.
        if (!TextUtils.isDigitsOnly(originalAdSlot.getBlockId())) {
            Log.e("mz_mob_tag", "Ad placement id must be digits.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    loadListener.onAdError(AdConstants.INIT_INVALID_PARAMS,
                            "Ad placement id must be digits.");
                }
            });
            return;
        }

        this.originalAdSlot = originalAdSlot;
        this.activity = activity;
        this.loadListenerProxy = new LoadListenerProxy(loadListener);

        // If the SDK is not ready, the fields are kept but isInitialized stays false, so the error
        // is reported now and each later loadAd reports INIT_ERROR.
        if (AdSDK.isSdkReady()) {
            ExpressNativeAdService.getInstance().initialize();
            isInitialized = true;
        } else {
            Log.e("mz_mob_tag", "AdSDK(SDK) was not initialized or failed.");
            loadListenerProxy.onAdError(AdConstants.SDK_INIT_ERROR, "AdSDK(SDK) was not initialized or failed.");
        }
    }

    public void destroy() {
        // Passes this manager, the same object given as the second argument to the service's
        // loadAd.
        ExpressNativeAdService.getInstance().release(this);
    }

    /**
     * Load Native Ad by {@link #originalAdSlot}.
     * <p>
     * This call makes a request to the ad load listener registered with {@link #ExpressNativeAdManager(Activity, AdSlot, ExpressNativeAd.NativeAdLoadListener)}.
     * This method must be called in main thread.
     */
    @MainThread
    public void loadAd() {
        // A manager whose constructor failed never reaches the service, and when the proxy exists
        // the failure is reported again as INIT_ERROR.
        if (!isInitialized) {
            Log.w("mz_mob_tag", "ExpressNativeAd initialized failure, please check the previous log for details.");
            if (loadListenerProxy != null) {
                loadListenerProxy.onAdError(AdConstants.INIT_ERROR,
                        "ExpressNativeAd initialized failure, please check the previous log for details.");
            }
            return;
        }
        ExpressNativeAdService.getInstance().loadAd(activity, this, originalAdSlot, new AdEventCallback() {
            @Override
            public void onEvent(AdEvent event) {
                // Type 1 carries the ad list as its first argument and type 2 an AdError; any
                // other type is ignored and causes no listener call.
                switch (event.getType()) {
                    case 1:
                        loadListenerProxy.onAdLoaded((List<ExpressNativeAd>) event.getArgs()[0]);
                        break;
                    case 2:
                        AdError error = (AdError) event.getArgs()[0];
                        loadListenerProxy.onAdError(error.getCode(), error.getMessage());
                        break;
                }
            }
        });

    }

    /**
     * A Express Native load listener proxy. Execute the callback method in main thread.
     */
    static class LoadListenerProxy implements ExpressNativeAd.NativeAdLoadListener {
        /**
         * The wrapped listener; each callback checks it for null inside the task given to
         * MainThreadExecutor before calling it.
         */
        public ExpressNativeAd.NativeAdLoadListener loadListener;

        public LoadListenerProxy(ExpressNativeAd.NativeAdLoadListener listener) {
            this.loadListener = listener;
        }

        @Override
        public void onAdLoaded(final List<ExpressNativeAd> list) {
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (loadListener != null) {
                        loadListener.onAdLoaded(list);
                    }
                }
            });
        }

        @Override
        public void onAdError(final int errCode, final String msg) {
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (loadListener != null) {
                        loadListener.onAdError(errCode, msg);
                    }
                }
            });
        }
    }
}
