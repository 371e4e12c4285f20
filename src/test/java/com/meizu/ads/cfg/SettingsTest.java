/*
 * Checks two global settings and how they respond to repeated calls: multi-process support keeps
 * its first value, and clearing the download-confirm listener leaves the custom dialog switched
 * on.
 */
package com.meizu.ads.cfg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.meizu.ads.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void multiProcessSupportKeepsTheFirstValue() {
        // These statics outlive a single test, so both are reset first and the result does not
        // depend on test order.
        MultiProcessFlag.hasBeSet = false;
        MultiProcessFlag.supportMultiProcess = false;
        AdSDK.setMultiProcessSupport(true);
        // Only the first call counts, so this request for false must leave the flag true.
        AdSDK.setMultiProcessSupport(false);
        assertTrue(MultiProcessFlag.isMultiProcess());
    }

    @Test
    public void customDownloadDialogStaysOnWhenItsListenerIsCleared() {
        ApkDownloadConfirmHelper.USE_CUSTOM_DIALOG = false;
        // A null listener while the dialog is off must not switch it on.
        ApkDownloadConfirmHelper.setUseCustomDialog(null);
        assertFalse(ApkDownloadConfirmHelper.USE_CUSTOM_DIALOG);
        ApkDownloadConfirmHelper.DownloadConfirmListener listener = (activity, size, apkInfo, callBack) -> callBack.onConfirm();
        ApkDownloadConfirmHelper.setUseCustomDialog(listener);
        assertTrue(ApkDownloadConfirmHelper.USE_CUSTOM_DIALOG);
        assertSame(listener, ApkDownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        // Clearing the listener drops it, but the custom-dialog flag stays on.
        ApkDownloadConfirmHelper.setUseCustomDialog(null);
        assertTrue(ApkDownloadConfirmHelper.USE_CUSTOM_DIALOG);
        assertNull(ApkDownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
    }
}
