package com.meizu.comm.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service: posts work to the main looper, so it runs after the call that
 * posted it has returned.
 */
public final class MainThreadExecutor {
    private MainThreadExecutor() {}

    public static void execute(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
