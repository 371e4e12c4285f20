package com.meizu.comm.core;

/**
 * Stand-in for the ad service: delivers listener callbacks on the main thread.
 */
public final class CallbackDispatcher {
    private CallbackDispatcher() {}

    public static void dispatch(Runnable r) {
        MainThreadExecutor.execute(r);
    }
}
