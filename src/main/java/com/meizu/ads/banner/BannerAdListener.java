package com.meizu.ads.banner;

/**
 * ad listener
 */

public interface BannerAdListener {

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

    /**
     * ad error
     *
     * @param errCode error code
     * @param errMsg msg
     */
    void onAdError(int errCode, String errMsg);
}
