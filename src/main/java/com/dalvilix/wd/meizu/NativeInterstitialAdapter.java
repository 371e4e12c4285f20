/*
 * Wraps the Meizu express native ad as an interstitial shown in a centered container on top of the
 * activity's window. The constructor sizes the ad to the screen's shorter side and attaches an
 * empty container to the decor view, initAd builds the ad slot and manager and starts the first
 * load, and showAd gates each display on the switch data, a per-day show count in shared
 * preferences, readiness and a show rate before renderAd puts the loaded view into the container.
 * The load listener created in initAd gets this adapter, and renderAd reads the loaded ad from
 * expressAd, so initAd must run before any load or show can succeed.
 */
package com.dalvilix.wd.meizu;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meizu.ads.AdSlot;
import com.meizu.ads.nativead2.ExpressNativeAd;
import com.meizu.ads.nativead2.ExpressNativeAdManager;
import com.dalvilix.utils.DensityUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.ScreenUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.InterstitialWrapper;

/**
 * 原生插屏管理类
 */
public class NativeInterstitialAdapter extends InterstitialWrapper {

    private static final String TAG = "NativeInterstitialManager";

    /**
     * Package-visible so other classes in this package can hand over the loaded ad; renderAd
     * treats null as nothing loaded and requests a new load instead.
     */
    ExpressNativeAd expressAd;
    /**
     * Created only in initAd and released in destroyAd; while it is null, loadAd just logs and
     * returns.
     */
    private ExpressNativeAdManager nativeAdManager;
    private FrameLayout adContainer;

    /**
     * Filled in by the constructor before initAd reads it for the ad slot, so the requested width
     * is the screen's shorter side, not this default of 0.
     */
    private int adWidthDp = 0;

    @Override
    public void destroyAd() {
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        if (nativeAdManager != null) {
            nativeAdManager.destroy();
            nativeAdManager = null;
        }
    }

    @Override
    public void initAd() {
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'原生插屏广告'初始化失败");
            return;
        }
        // One ad per request, fixed width in dp with the height left to the SDK.
        AdSlot adSlot = new AdSlot.Builder()
                .setBlockId(mAdId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidthDp, AdSlot.AUTO_HEIGHT)
                .build();
        nativeAdManager = new ExpressNativeAdManager(mActivity.get(), adSlot, new NativeLoadListenerAdapter(this));
        loadAd();
    }

    @Override
    public void loadAd() {
        // Cleared on every load so showAd refuses to display a stale ad until the new load marks
        // it ready again.
        isAdReady = false;
        if (nativeAdManager != null) {
            LogUtils.e(TAG, "'原生插屏广告'开始加载");
            nativeAdManager.loadAd();
        } else {
            LogUtils.e(TAG, "'原生插屏广告'加载失败，NativeAd 为空");
        }
    }

    @Override
    public boolean showAd() {
        // 判断缓存中的展示次数
        String sharedKey = WdUtils.getCurrentDay() + "_native_interstitial_" + mParam;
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
            LogUtils.e(TAG, "展示次数已达上限，'原生插屏广告'展示失败---已展示次数:" + adShowCount);
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999993,展示次数已达上限，'原生插屏广告'展示失败");
            }
            return false;
        }
        // 判断activity对象为不为空
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'原生插屏广告'展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,activity对象为空，'原生插屏广告'展示失败");
            }
            return false;
        }
        // 判断广告开关的数据返回了没
        if (!canShow) {
            LogUtils.e(TAG, "广告开关数据还未请求到，'原生插屏广告'展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,广告开关数据还未请求到，'原生插屏广告'展示失败");
            }
            return false;
        }
        if (isAdReady) {
            // 展示概率
            float showRate = mAdBean.getShowRate();
            // 判断概率
            if (WdUtils.rate(showRate)) {
                // The count is saved before rendering, so a show counts toward the limit even if
                // rendering does not finish.
                SharedPrefsUtils.put(mActivity.get(), "wd_share", sharedKey, adShowCount + 1);
                LogUtils.e(TAG, "showAd方法调用成功");
                renderAd();
                return true;
            } else {
                LogUtils.e(TAG, "本次不展示'原生插屏广告'---展示概率:" + showRate);
                if (mListener != null) {
                    mListener.onAdFailed(mParam, "9999994,本次不展示'原生插屏广告'");
                }
                return false;
            }
        }
        LogUtils.e(TAG, "广告未准备好，'原生插屏广告'展示失败---已展示次数:" + adShowCount);
        if (mListener != null) {
            mListener.onAdFailed(mParam, "9999992,广告未准备好，'原生插屏广告'展示失败");
        }
        // A failed attempt because the ad was not ready also starts a new load, so a later call
        // can succeed.
        loadAd();
        return false;
    }

    private NativeInterstitialAdapter(Builder builder) {
        this(builder.activity, builder.adId, builder.openId, builder.width, builder.height);
    }

    protected NativeInterstitialAdapter(Activity activity, String adId, String openId,
                                        int width, int height) {
        super();
        init(activity, adId, openId, width, height);
        // 获取屏幕宽度
        int[] size = ScreenUtils.getScreenSize(activity.getApplicationContext());
        // 获取屏幕最小边，做为广告的宽度
        adWidthDp = DensityUtils.px2dp(activity.getApplicationContext(), Math.min(size[0], size[1]));
        adContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        adContainer.setLayoutParams(params);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(adContainer);
    }

    /**
     * Needs a loaded expressAd; the container is emptied first so only one ad view is shown at a
     * time.
     */
    private void renderAd() {
        if (expressAd == null) {
            LogUtils.e(TAG, "renderAd---没有缓存，发起网络请求");
            loadAd();
            return;
        }
        expressAd.setInteractionListener(new NativeInteractionListenerAdapter(this));
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        View expressAdView = expressAd.getMediaView();
        // Android throws if a view that already has a parent is added elsewhere, so a view left
        // over from an earlier render is detached first.
        if (expressAdView.getParent() != null) {
            ((ViewGroup) expressAdView.getParent()).removeView(expressAdView);
        }
        adContainer.addView(expressAdView);
        expressAd.render();
    }

    /**
     * Fields that are never set stay null or 0 and are passed on unchanged to the adapter's
     * constructor.
     */
    public static class Builder {
        private Activity activity;
        private String openId;
        private String adId;
        private int width;
        private int height;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public NativeInterstitialAdapter build() {
            return new NativeInterstitialAdapter(this);
        }
    }
}
