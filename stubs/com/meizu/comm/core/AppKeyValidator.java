package com.meizu.comm.core;

/**
 * Stand-in for the ad service: a valid app key is made of letters and digits only.
 */
public final class AppKeyValidator {
    private AppKeyValidator() {}

    public static boolean isInvalid(String appKey) {
        return appKey == null || !appKey.matches("[A-Za-z0-9]+");
    }
}
