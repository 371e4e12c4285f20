package com.meizu.ads.interstitial;

/**
 * ad listener
 */

public interface InterstitialAdListener {

    /**
     * ad is loaded
     */
    void onAdLoaded();

    /**
     * ad not fill
     *
     * @param errCode error code
     * @param errMsg msg
     */
    void onNoAd(int errCode, String errMsg);

    /**
     * ad error
     *
     * @param errCode error code
     * @param errMsg msg
     */
    void onAdError(int errCode, String errMsg);

    /**
     * ad show
     */
    void onAdShow();

    /**
     * ad click
     */
    void onAdClicked();

    /**
     * ad closed
     */
    void onAdClosed();

}
