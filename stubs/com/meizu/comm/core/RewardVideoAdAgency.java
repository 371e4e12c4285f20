package com.meizu.comm.core;

import android.app.Activity;

import com.meizu.ads.rewardvideo.RewardVideoAdListener;

/**
 * Stand-in for the ad service: reward videos, shown as full-screen placeholder pages. Closing one
 * with its button earns the reward; the back key skips it.
 */
public class RewardVideoAdAgency extends FullScreenAdAgency {
    private final RewardVideoAdListener listener;

    public RewardVideoAdAgency(Activity activity, String posId, RewardVideoAdListener listener) {
        super(Placeholder.REWARD_VIDEO, "Reward video");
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
        listener.onAdClosed(watched);
    }
}
