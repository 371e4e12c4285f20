package com.meizu.ads.nativead2;

import android.view.View;

import java.util.List;

/**
 * Express native ad.
 */
public interface ExpressNativeAd {
    /**
     * Renders the ad.
     */
    void render();

    /**
     * Releases this ad.
     */
    void destroy();

    /**
     * Get media view.
     *
     * @return the media view.
     */
    View getMediaView();

    /**
     * Set interaction listener.
     *
     * @param listener the interaction listener.
     */
    void setInteractionListener(NativeAdInteractionListener listener);

    /**
     * Express native ad interaction listener.
     */
    interface NativeAdInteractionListener {
        /**
         * The status notification of {@link #render()} rendering success.
         */
        void onRenderSuccess();

        /**
         * The status notification of {@link #render()}  rendering error.
         *
         * @param errCode the error code.
         * @param msg     the error message.
         */
        void onRenderFail(int errCode, String msg);

        /**
         * Click, close and show notifications carry no arguments; unlike the render callbacks,
         * they pass no error code or message.
         */
        void onAdClick();

        void onAdClosed();

        /**
         * Unlike the load listener, these interaction callbacks are not wrapped by
         * LoadListenerProxy, so no main-thread delivery is added for them here.
         */
        void onAdShow();
    }

    /**
     * Express Native add load listener.
     */
    interface NativeAdLoadListener {
        /**
         * Express native ad loaded successfully.
         *
         * @param list the express native ads.
         */
        void onAdLoaded(List<ExpressNativeAd> list);

        /**
         * Express native ad load error.
         *
         * @param errCode the error code.
         * @param msg     the error message.
         */
        void onAdError(int errCode, String msg);
    }
}
