/*
 * Wraps the Meizu rewarded video ad behind the shared rewarded-video wrapper. initAd creates the
 * SDK ad with a RewardVideoCallback pointing back at this adapter and starts loading; the callback
 * forwards SDK events to the wrapper's listener and reloads after each close. showAd runs the same
 * ordered gate checks as the interstitial adapter, including a per-day show count kept in shared
 * preferences under a key built from the day and mParam, and shows the ad only when the SDK
 * reports it ready.
 */
package com.dalvilix.wd.meizu;

import android.app.Activity;

import com.meizu.ads.rewardvideo.RewardVideoAd;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;

public class RewardVideoAdapter extends RewardVideoWrapper {
    private static final String TAG = "RewardManager";

    private RewardVideoAd rewardVideoAd;

    /**
     * Reset to 0 by the callback whenever a load succeeds.
     */
    int failCount = 0;

    @Override
    public void destroyAd() {
        // Only drops the reference; afterwards loadAd logs and skips, and showAd fails at the null
        // check until initAd creates a new ad.
        rewardVideoAd = null;
    }

    @Override
    public void initAd() {
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'激励视频'初始化失败");
            return;
        }
        // The callback holds this adapter, so it can reach mListener and mParam and call loadAd
        // again.
        rewardVideoAd = new RewardVideoAd(mActivity.get(), mAdId, new RewardVideoCallback(this));
        loadAd();
    }

    @Override
    public void loadAd() {
        if (rewardVideoAd != null) {
            LogUtils.e(TAG, "'激励视频'开始加载");
            rewardVideoAd.loadAd();
        } else {
            LogUtils.e(TAG, "'激励视频'加载失败，RewardVideoAd 为空");
        }
    }

    @Override
    public boolean showAd() {
        // 判断缓存中的展示次数
        String sharedKey = WdUtils.getCurrentDay() + "_reward_video_" + mParam;
        int adShowCount = (int) SharedPrefsUtils.get(mActivity.get(), "wd_share", sharedKey, 0);
        int limit = mAdBean.getShowLimit();
        LogUtils.e(TAG, "showAd---openId:" + mOpenId + ", limit:" + limit);

        // 先判断在没在广告开关里面
        if (mAdBean.isFree()) {
            LogUtils.e(TAG, "广告开关未打开或使用了错误的广告开关");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,广告开关未打开或使用了错误的广告开关");
            }
            return false;
        }
        // 判断展示次数是不否超了
        if (adShowCount >= limit && limit != -1) {
            LogUtils.e(TAG, "展示次数已达上限，'激励视频'展示失败---已展示次数:" + adShowCount);
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999993,展示次数已达上限，'激励视频'展示失败");
            }
            return false;
        }
        // 判断activity对象为不为空
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'激励视频'展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,activity对象为空，'激励视频'展示失败");
            }
            return false;
        }
        // 判断广告对象不为不为空
        if (rewardVideoAd == null) {
            LogUtils.e(TAG, "RewardVideoAd 对象为空，'激励视频'展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,RewardVideoAd 对象为空，'激励视频'展示失败");
            }
            return false;
        }
        // 判断广告开关的数据返回了没
        if (!canShow) {
            LogUtils.e(TAG, "广告开关数据还未请求到，'激励视频'展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,广告开关数据还未请求到，'激励视频'展示失败");
            }
            return false;
        }
        if (rewardVideoAd.isReady()) {
            // 更新广告展示次数
            SharedPrefsUtils.put(mActivity.get(), "wd_share", sharedKey, adShowCount + 1);
            LogUtils.e(TAG, "showAd方法调用成功");
            // 展示广告
            rewardVideoAd.showAd();
            return true;
        } else {
            LogUtils.e(TAG, "广告未准备好，'激励视频'展示失败---已展示次数:" + adShowCount);
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,广告未准备好，'激励视频'展示失败");
            }
            // 再次加载广告
            loadAd();
            return false;
        }
    }

    private RewardVideoAdapter(Builder builder) {
        // Both the builder path and init share one constructor, so width and height reach the
        // wrapper unchanged.
        this(builder.activity, builder.adId, builder.openId, builder.width, builder.height);
    }

    private RewardVideoAdapter(Activity activity, String adId, String openId,
                               int width, int height) {
        super();
        init(activity, adId, openId, width, height);
    }

    public static class Builder {
        private Activity activity;
        private String openId;
        private String adId;
        private int width;
        private int height;

        public RewardVideoAdapter.Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public RewardVideoAdapter.Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public RewardVideoAdapter.Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public RewardVideoAdapter.Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public RewardVideoAdapter.Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public RewardVideoAdapter build() {
            return new RewardVideoAdapter(this);
        }
    }
}
