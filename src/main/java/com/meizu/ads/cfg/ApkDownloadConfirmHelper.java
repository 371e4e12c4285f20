/*
 * Process-wide static switches for APK download confirmation: opting into a custom dialog and
 * registering its listener.
 */
package com.meizu.ads.cfg;

import android.app.Activity;

public final class ApkDownloadConfirmHelper {
    public static boolean USE_CUSTOM_DIALOG;
    public static DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER;


    public static void setUseCustomDialog() {
        USE_CUSTOM_DIALOG = true;
    }

    /**
     * A null listener clears DOWNLOAD_CONFIRM_LISTENER but leaves USE_CUSTOM_DIALOG unchanged, so
     * an earlier true stays true.
     */
    public static void setUseCustomDialog(DownloadConfirmListener listener) {
        if (listener != null) {
            USE_CUSTOM_DIALOG = true;
        }
        DOWNLOAD_CONFIRM_LISTENER = listener;
    }

    interface DownloadConfirmCallBack {
        void onCancel();

        void onConfirm();
    }

    interface DownloadConfirmListener {
        void onDownloadConfirm(Activity activity, int size, String apkInfo, DownloadConfirmCallBack callBack);
    }
}
