package com.meizu.comm.core;

/**
 * Stand-in for the ad service: the version of the service in use.
 */
public final class SdkInfo {
    private SdkInfo() {}

    public static String getVersion() {
        return "1.0.0-stand-in";
    }
}
