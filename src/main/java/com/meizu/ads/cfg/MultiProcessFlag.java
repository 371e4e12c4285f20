/*
 * Holds a process-wide multi-process setting that can be set once.
 */
package com.meizu.ads.cfg;

import android.util.Log;

public final class MultiProcessFlag {

    public static boolean supportMultiProcess;
    public static boolean hasBeSet;


    public static boolean isMultiProcess() {
        return supportMultiProcess;
    }

    /**
     * First call wins: hasBeSet locks supportMultiProcess and later calls only log; before any
     * call isMultiProcess returns false.
     */
    public static void setMultiProcess(boolean multi) {
        if (!hasBeSet) {
            hasBeSet = true;
            supportMultiProcess = multi;
        } else {
            Log.w("mz_mob_tag", "MultiProcessFlag has already be set, reset will not take any effect.");
        }
    }
}
