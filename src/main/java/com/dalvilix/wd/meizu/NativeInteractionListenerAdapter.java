/*
 * Relays display events of a loaded express native ad to the owning NativeInterstitialAdapter's
 * listener and keeps its isAdReady flag in step. A close or a failed render clears the flag and
 * starts a new load, so the consumed ad is replaced.
 */
package com.dalvilix.wd.meizu;

import com.meizu.ads.nativead2.ExpressNativeAd;
import com.dalvilix.utils.LogUtils;

class NativeInteractionListenerAdapter implements ExpressNativeAd.NativeAdInteractionListener {
	final NativeInterstitialAdapter owner;


	NativeInteractionListenerAdapter(NativeInterstitialAdapter nativeInterstitialManager) {
		this.owner = nativeInterstitialManager;
	}

	@Override
	public void onAdClick() {
		LogUtils.e("NativeInterstitialManager", "onAdClick");
		if (owner.mListener != null) {
			owner.mListener.onAdClick(owner.mParam);
		}
	}

	@Override
	public void onAdClosed() {
		LogUtils.e("NativeInterstitialManager", "onAdClosed");
		// The flag is cleared before the listener is notified, so a listener that asks to show
		// again at once finds no ready ad.
		owner.isAdReady = false;
		if (owner.mListener != null) {
			owner.mListener.onAdClose(owner.mParam);
		}
		owner.loadAd();
	}

	@Override
	public void onAdShow() {
		LogUtils.e("NativeInterstitialManager", "onAdShow");
		if (owner.mListener != null) {
			owner.mListener.onAdShow(owner.mParam);
		}
	}

	/**
	 * A failed render is reported to the listener, and a new ad is loaded in place of this one.
	 */
	@Override
	public void onRenderFail(int errorCode, String msg) {
		LogUtils.e("NativeInterstitialManager", "onRenderFail, code:" + errorCode + ", msg:" + msg);
		owner.isAdReady = false;
		if (owner.mListener != null) {
			owner.mListener.onAdFailed(owner.mParam, errorCode + "," + msg);
		}
		owner.loadAd();
	}

	@Override
	public void onRenderSuccess() {
		LogUtils.e("NativeInterstitialManager", "onRenderSuccess");
	}
}
