package com.meizu.comm.core;

import android.content.Context;

import com.meizu.ads.AdSDK;

/**
 * Stand-in for the ad service: start-up needs no network here, so init succeeds at once and reports
 * it on the main thread.
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    private volatile boolean initialized;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, final AdSDK.InitCallback callback) {
        initialized = true;
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        initialized = false;
    }
}
