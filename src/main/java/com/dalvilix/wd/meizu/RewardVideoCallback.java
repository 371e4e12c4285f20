/*
 * Passes Meizu rewarded-video SDK events on to the adapter's listener, tagging each with the
 * adapter's mParam and skipping the call when no listener is set. Load success resets the
 * adapter's failCount and reports ready; errors and no-fill both report onAdFailed with the code
 * and message joined by a comma; closing can grant the reward and always reloads the ad.
 */
package com.dalvilix.wd.meizu;

import com.meizu.ads.rewardvideo.RewardVideoAdListener;
import com.dalvilix.utils.LogUtils;

/**
 * 激励视频回调
 */
class RewardVideoCallback implements RewardVideoAdListener {
    final RewardVideoAdapter manager;

    RewardVideoCallback(RewardVideoAdapter manager) {
        this.manager = manager;
    }

    /**
     * 点击回调
     */
    @Override
    public void onAdClicked() {
        LogUtils.e("RewardManager", "onAdClicked");
        if (manager.mListener != null) {
            manager.mListener.onAdClick(manager.mParam);
        }
    }

    /**
     * 关闭回调
     *
     * @param isNeedReward 是否发放奖励
     */
    @Override
    public void onAdClosed(boolean isNeedReward) {
        LogUtils.e("RewardManager", "onAdClosed, reward:" + isNeedReward);
        // The reward is reported before the close, so a listener sees onAdComplete and then
        // onAdClose when the SDK grants the reward.
        if (isNeedReward && manager.mListener != null) {
            manager.mListener.onAdComplete(manager.mParam);
        }
        if (manager.mListener != null) {
            manager.mListener.onAdClose(manager.mParam);
        }
        // 重新加载广告
        manager.loadAd();
    }

    /**
     * 发生错误时的回调
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    @Override
    public void onAdError(int code, String msg) {
        LogUtils.e("RewardManager", "onAdError, code:" + code + ", msg: " + msg);
        if (manager.mListener != null) {
            // For example, code 40001 with message "timeout" is passed on as "40001,timeout".
            manager.mListener.onAdFailed(manager.mParam, code + "," + msg);
        }
    }

    /**
     * 视频加载成功后的回调
     */
    @Override
    public void onAdLoaded() {
        LogUtils.e("RewardManager", "onAdLoaded");
        // A successful load clears the adapter's failure count before the listener hears the ad is
        // ready.
        manager.failCount = 0;
        if (manager.mListener != null) {
            manager.mListener.onAdReady(manager.mParam);
        }
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onAdShow() {
        LogUtils.e("RewardManager", "onAdShow");
        if (manager.mListener != null) {
            manager.mListener.onAdShow(manager.mParam);
        }
    }

    /**
     * 无广告时的回调
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    @Override
    public void onNoAd(int code, String msg) {
        LogUtils.e("RewardManager", "onNoAd, code:" + code + ", msg: " + msg);
        if (manager.mListener != null) {
            manager.mListener.onAdFailed(manager.mParam, code + "," + msg);
        }
    }
}
