/*
 * Receives load results for the native interstitial and records them on the owner. The first ad of
 * a non-empty list becomes expressAd and sets isAdReady. An error, or a null or empty list, clears
 * the flag and reports a failure.
 */
package com.dalvilix.wd.meizu;

import android.annotation.SuppressLint;

import com.meizu.ads.nativead2.ExpressNativeAd;
import com.dalvilix.utils.LogUtils;

import java.util.List;

class NativeLoadListenerAdapter implements ExpressNativeAd.NativeAdLoadListener {
	final NativeInterstitialAdapter owner;


	NativeLoadListenerAdapter(NativeInterstitialAdapter nativeInterstitialManager) {
		this.owner = nativeInterstitialManager;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onAdError(int errorCode, String msg) {
		LogUtils.e("NativeInterstitialManager", "onAdError, code:" + errorCode + ", msg: " + msg);
		// A failed reload leaves the owner marked not ready, even though an older expressAd may
		// still be set.
		owner.isAdReady = false;
		if (owner.mListener != null) {
			owner.mListener.onAdFailed(owner.mParam, errorCode + "," + msg);
		}
	}

	@Override
	public void onAdLoaded(List<ExpressNativeAd> list) {
		if (list == null || list.size() <= 0) {
			LogUtils.e("NativeInterstitialManager", "onAdLoaded---广告加载失败");
			owner.isAdReady = false;
			if (owner.mListener != null) {
				owner.mListener.onAdFailed(owner.mParam, "9999992,返回的广告数据列表为空");
			}
			return;
		}
		LogUtils.e("NativeInterstitialManager", "onAdLoaded---广告加载成功");

		// Any ads after the first one are ignored.
		owner.expressAd = list.get(0);
		owner.isAdReady = true;
		if (owner.mListener != null) {
			owner.mListener.onAdReady(owner.mParam);
		}
	}
}
