/*
 * Validates arguments and passes SDK initialization, readiness checks, the multi-process flag and
 * release on to shared singletons. init checks three things in order: a null context, an empty
 * appKey and a malformed appKey. Each of these is reported as INIT_INVALID_PARAMS through the
 * optional callback. If SdkManager already reports itself initialized, init reports success at
 * once; otherwise it hands the work to SdkManager and relays the outcome. A null callback is
 * accepted everywhere, and results are then only logged.
 */
package com.meizu.ads;

import android.content.Context;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.ads.cfg.MultiProcessFlag;
import com.meizu.comm.core.AppKeyValidator;
import com.meizu.comm.core.SdkInfo;
import com.meizu.comm.core.SdkManager;

public final class AdSDK {
    public static final String LOG_TAG = "mz_mob_tag";

    /**
     * Get SDK version.
     *
     * @return Version name.
     */
    public static String getSdkVersion() {
        return SdkInfo.getVersion();
    }

    /**
     * Initialize SDK.
     *
     * @param appContext Context of application.
     * @param appKey Application Key for SDK.
     */
    @MainThread
    public static void init(Context appContext, String appKey) {
        // With a null callback, success and failure are visible only in the log under LOG_TAG.
        init(appContext, appKey, null);
    }

    /**
     * Initialize SDK.
     *
     * @param appContext Context of application.
     * @param appKey Application Key for SDK.
     */
    @MainThread
    public static void init(Context appContext, String appKey, InitCallback initCallback) {
        if (appContext == null) {
            String errMsg = "The parameter 'appContext' can not be null!";
            Log.e(LOG_TAG, errMsg);
            if (initCallback != null) {
                initCallback.onError(AdConstants.INIT_INVALID_PARAMS, errMsg);
            }
            return;
        }

        if (TextUtils.isEmpty(appKey)) {
            String errMsg = "The parameter 'appKey' can not be empty!";
            Log.e(LOG_TAG, errMsg);
            if (initCallback != null) {
                initCallback.onError(AdConstants.INIT_INVALID_PARAMS, errMsg);
            }
            return;
        }

        // This is reached only with a non-null, non-empty key, so the format check never sees null
        // or an empty string.
        if (AppKeyValidator.isInvalid(appKey)) {
            String errMsg = "The format of parameter 'appKey' is invalid!";
            Log.e(LOG_TAG, errMsg);
            if (initCallback != null) {
                initCallback.onError(AdConstants.INIT_INVALID_PARAMS, "The format of parameter 'appKey' is invalid");
            }
            return;
        }

        // A repeated call after a successful init skips SdkManager.init and reports success at
        // once, even if a different appKey is passed.
        if (SdkManager.getInstance().isInitialized()) {
            if (initCallback != null) {
                initCallback.onSuccess();
            }
            return;
        }

        // The wrapper logs each outcome and then relays it unchanged, so the caller receives
        // SdkManager's own error code and message rather than a code chosen here.
        SdkManager.getInstance().init(appContext, appKey, new InitCallback() {

            @Override
            public void onSuccess() {
                Log.d(LOG_TAG, "AdSDK(SDK) initialize successfully.");
                if (initCallback != null) {
                    initCallback.onSuccess();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Log.e(LOG_TAG, "AdSDK(SDK) initialize failed. Error message is " + errMsg);
                if (initCallback != null) {
                    initCallback.onError(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Check if SDK is ready.
     *
     * @return SDK is ready or not.
     */
    public static boolean isSdkReady() {
        // Reads the same state that makes init return early.
        return SdkManager.getInstance().isInitialized();
    }

    /**
     * This method is used to set support multi process.
     *
     * @param enable
     */
    public static void setMultiProcessSupport(boolean enable) {
        MultiProcessFlag.setMultiProcess(enable);
    }

    public interface InitCallback {
        void onSuccess();

        void onError(int code, String msg);
    }

    public static void onAppExit() {
        SdkManager.getInstance().release();
    }
}
