package com.meizu.comm.core;

/**
 * Stand-in for the ad service: the same text checks as TextHelper.
 */
public final class StringUtils extends TextHelper {
    private StringUtils() {}
}
