/*
 * Forwards the interstitial SDK's callbacks to the owning InterstitialManager's mListener, tagging
 * each one with the manager's mParam and skipping it when no listener is set. Failures are passed
 * on as "code,message" strings, and a close triggers a reload.
 */
package com.dalvilix.wd.meizu;

import com.meizu.ads.interstitial.InterstitialAdListener;
import com.dalvilix.utils.LogUtils;

class InterstitialListenerAdapter implements InterstitialAdListener {
	final InterstitialManager manager;


	InterstitialListenerAdapter(InterstitialManager interstitialManager) {
		this.manager = interstitialManager;
	}

	@Override
	public void onAdClicked() {
		LogUtils.e("InterstitialManager", "onAdClicked");
		if (manager.mListener != null) {
			manager.mListener.onAdClick(manager.mParam);
		}
	}

	@Override
	public void onAdClosed() {
		LogUtils.e("InterstitialManager", "onAdClosed");
		if (manager.mListener != null) {
			manager.mListener.onAdClose(manager.mParam);
		}
		// Reloading after the close prepares the next interstitial, since showAd refuses an ad
		// that is not ready.
		manager.loadAd();
	}

	@Override
	public void onAdError(int errorCode, String msg) {
		LogUtils.e("InterstitialManager", "onAdError, code:" + errorCode + ", msg: " + msg);
		if (manager.mListener != null) {
			manager.mListener.onAdFailed(manager.mParam, errorCode + "," + msg);
		}
	}

	@Override
	public void onAdLoaded() {
		LogUtils.e("InterstitialManager", "onAdLoaded");
		if (manager.mListener != null) {
			manager.mListener.onAdReady(manager.mParam);
		}
	}

	@Override
	public void onAdShow() {
		LogUtils.e("InterstitialManager", "onAdShow");
		if (manager.mListener != null) {
			manager.mListener.onAdShow(manager.mParam);
		}
	}

	@Override
	public void onNoAd(int errorCode, String msg) {
		LogUtils.e("InterstitialManager", "onNoAd, code:" + errorCode + ", msg: " + msg);
		if (manager.mListener != null) {
			manager.mListener.onAdFailed(manager.mParam, errorCode + "," + msg);
		}
	}
}
