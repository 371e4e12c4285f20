package com.meizu.comm.core;

import android.text.TextUtils;

/**
 * Stand-in for the ad service: text checks.
 */
public class TextHelper {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
