package com.meizu.ads.rewardvideo;

/**
 * RewardVideoAd reports missing arguments and failed load or show calls via onAdError, but
 * non-digit ids and an unready SDK via onNoAd.
 */
public interface RewardVideoAdListener {
    /**
     * 广告加载完成回调
     */
    void onAdLoaded();
    
    /**
     * 广告成功展示回调
     */
    void onAdShow();
    
    /**
     * 广告被点击回调
     */
    void onAdClicked();
    
    /**
     * 广告关闭回调
     * @param rewarded 是否有奖励
     */
    void onAdClosed(boolean rewarded);
        
    /**
     * 广告出错回调，返回错误信息
     * @param errorCode 错误码
     * @param errorMessage 错误消息
     */
    void onAdError(int errorCode, String errorMessage);
    
    /**
     * 无广告回调，返回错误信息
     * @param errorCode 错误码
     * @param errorMessage 错误消息
     */
    void onNoAd(int errorCode, String errorMessage);
}
