/*
 * Wraps the SDK's InterstitialAd. initAd creates it with an InterstitialListenerAdapter bound to
 * this manager and starts the first load, and the adapter reloads after each close. showAd checks
 * the ad switch, the per-day show count, the activity, the ad object, the canShow flag and
 * readiness, and then a rate check decides whether to display. Every refusal is reported to
 * mListener as a "code,message" string. Instances come only from InterstitialManagerBuilder,
 * because both constructors are private.
 */
package com.dalvilix.wd.meizu;

import android.app.Activity;

import com.meizu.ads.interstitial.InterstitialAd;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class InterstitialManager extends InterstitialWrapper {
	private static final String TAG = "InterstitialManager";

	private InterstitialAd interstitialAd;

	@Override
	public void destroyAd() {
		// Only drops the reference. After this, showAd fails at its null check and loadAd just
		// logs until initAd runs again.
		interstitialAd = null;
	}

	@Override
	public void initAd() {
		// Needs a live activity. Without one, no ad object is made and showAd later reports it as
		// null.
		if (mActivity.get() == null) {
			LogUtils.e(TAG, "activity对象为空，'插屏广告'初始化失败");
			return;
		}
		interstitialAd = new InterstitialAd(mActivity.get(), mAdId, new InterstitialListenerAdapter(this));
		loadAd();
	}

	@Override
	public void loadAd() {
		if (interstitialAd != null) {
			LogUtils.e(TAG, "'插屏广告'开始加载");
			interstitialAd.loadAd();
		} else {
			LogUtils.e(TAG, "'插屏广告'加载失败，InterstitialAd 为空");
		}
	}

	@Override
	public boolean showAd() {
		String sharedKey = WdUtils.getCurrentDay() + "_interstitial_" + mParam;
		// The count is kept per day and per mParam in the "wd_share" preferences, and reads as 0
		// when absent.
		int adShowCount = (int) SharedPrefsUtils.get(mActivity.get(), "wd_share", sharedKey, 0);
		int limit = mAdBean.getShowLimit();
		LogUtils.e(TAG, "showAd---openId:" + mOpenId + ", limit:" + limit);
		if (mAdBean.isFree()) {
			LogUtils.e(TAG, "广告开关未打开或使用了错误的广告开关");
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,广告开关未打开或使用了错误的广告开关");
			}
			return false;
		}
		// A limit of -1 means no cap. With a limit of 2, a stored count of 2 stops the show.
		if (adShowCount >= limit && limit != -1) {
			LogUtils.e(TAG, "展示次数已达上限，'插屏广告'展示失败---已展示次数:" + adShowCount);
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999993,展示次数已达上限，'插屏广告'展示失败");
			}
			return false;
		}
		if (mActivity.get() == null) {
			LogUtils.e(TAG, "activity对象为空，'插屏广告'展示失败");
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,activity对象为空，'插屏广告'展示失败");
			}
			return false;
		}
		if (interstitialAd == null) {
			LogUtils.e(TAG, "InterstitialAd对象为空，'插屏广告'展示失败");
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,InterstitialAd对象为空，'插屏广告'展示失败");
			}
			return false;
		}
		if (!canShow) {
			LogUtils.e(TAG, "广告开关数据还未请求到，'插屏广告'展示失败");
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,广告开关数据还未请求到，'插屏广告'展示失败");
			}
			return false;
		}
		// A not-ready ad triggers a load so that a later showAd can succeed, but this call still
		// fails.
		if (!interstitialAd.isReady()) {
			LogUtils.e(TAG, "广告未准备好，'插屏广告'展示失败---已展示次数:" + adShowCount);
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,广告未准备好，'插屏广告'展示失败");
			}

			loadAd();
			return false;
		}
		float showRate = mAdBean.getShowRate();
		if (WdUtils.rate(showRate)) {
			// The daily count grows only on this path and before display, so refused or not-ready
			// calls never use up the limit.
			SharedPrefsUtils.put(mActivity.get(), "wd_share", sharedKey, adShowCount + 1);
			LogUtils.e(TAG, "showAd方法调用成功");
			interstitialAd.showAd();
			return true;
		} else {
			LogUtils.e(TAG, "本次不展示'插屏广告'---展示概率:" + showRate);
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999994,本次不展示'插屏广告'");
			}
			return false;
		}
	}

	public static class InterstitialManagerBuilder {
		private Activity activity;
		private String   param;
		private String   adId;
		private int      interval;
		private int type;

		public InterstitialManagerBuilder() {
		}

		public InterstitialManagerBuilder setActivity(Activity activity) {
			this.activity = activity;
			return this;
		}

		public InterstitialManagerBuilder setParam(String param) {
			this.param = param;
			return this;
		}

		public InterstitialManagerBuilder setAdId(String adId) {
			this.adId = adId;
			return this;
		}

		public InterstitialManagerBuilder setInterval(int interval) {
			this.interval = interval;
			return this;
		}

		public InterstitialManagerBuilder setType(int type) {
			this.type = type;
			return this;
		}

		public InterstitialManager build() {
			return new InterstitialManager(this);
		}
	}

	private InterstitialManager(InterstitialManagerBuilder builder) {
		this(builder.activity, builder.adId, builder.param, builder.type, builder.interval);
	}

	private InterstitialManager(Activity activity, String adId, String param, int type, int interval) {
		// interval and type go unchanged to the superclass's init. This class reads neither of
		// them.
		init(activity, adId, param, type, interval);
	}
}
