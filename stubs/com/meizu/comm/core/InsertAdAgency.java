package com.meizu.comm.core;

import android.app.Activity;

import com.meizu.ads.interstitial.InterstitialAdListener;

/**
 * Stand-in for the ad service: interstitial ads, shown as full-screen placeholder pages. The back
 * key closes a page as its 'Close' button does.
 */
public class InsertAdAgency extends FullScreenAdAgency {
    private final InterstitialAdListener listener;

    public InsertAdAgency(Activity activity, String placementId, InterstitialAdListener listener) {
        super(Placeholder.INTERSTITIAL, "Interstitial ad");
        this.listener = listener;
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded();
    }

    @Override
    void onShowError(int code, String msg) {
        listener.onAdError(code, msg);
    }

    @Override
    void onShown() {
        listener.onAdShow();
    }

    @Override
    void onClicked() {
        listener.onAdClicked();
    }

    @Override
    void onClosed(boolean watched) {
        listener.onAdClosed();
    }
}
