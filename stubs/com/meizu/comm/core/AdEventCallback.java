package com.meizu.comm.core;

/**
 * Stand-in for the ad service: receives the events of one request.
 */
public interface AdEventCallback {
    void onEvent(AdEvent event);
}
