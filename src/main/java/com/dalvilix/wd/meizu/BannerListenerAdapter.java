package com.dalvilix.wd.meizu;

import com.meizu.ads.banner.BannerAdListener;
import com.dalvilix.utils.LogUtils;

/**
 * Forwards SDK banner callbacks to the manager's listener, tagged with the manager's param.
 * Both onAdError and onNoAd arrive as onAdFailed with a "code,message" string.
 */
class BannerListenerAdapter implements BannerAdListener {
	final BannerManager manager;


	BannerListenerAdapter(BannerManager bannerManager) {
		this.manager = bannerManager;
	}

	@Override
	public void onAdClicked() {
		LogUtils.e("BannerManager", "onAdClicked");
		if (manager.mListener != null) {
			manager.mListener.onAdClick(manager.mParam);
		}
	}

	@Override
	public void onAdClosed() {
		LogUtils.e("BannerManager", "onAdClosed");
		if (manager.mListener != null) {
			manager.mListener.onAdClose(manager.mParam);
		}
		// Starts loading the next banner as soon as one closes, so showAd can find it ready.
		manager.loadAd();
	}

	@Override
	public void onAdError(int errorCode, String msg) {
		LogUtils.e("BannerManager", "onAdError, code:" + errorCode + ", msg: " + msg);
		if (manager.mListener != null) {
			manager.mListener.onAdFailed(manager.mParam, errorCode + "," + msg);
		}
	}

	@Override
	public void onAdLoaded() {
		LogUtils.e("BannerManager", "onAdLoaded");
		if (manager.mListener != null) {
			manager.mListener.onAdReady(manager.mParam);
		}
	}

	@Override
	public void onAdShow() {
		LogUtils.e("BannerManager", "onAdShow");
		if (manager.mListener != null) {
			manager.mListener.onAdShow(manager.mParam);
		}
	}

	@Override
	public void onNoAd(int errorCode, String msg) {
		LogUtils.e("BannerManager", "onNoAd, code:" + errorCode + ", msg: " + msg);
		if (manager.mListener != null) {
			manager.mListener.onAdFailed(manager.mParam, errorCode + "," + msg);
		}
	}
}
