package com.dalvilix.wd.wrapper;

import android.app.Activity;

import com.dalvilix.wd.AdListener;
import com.dalvilix.wd.bean.AdBean;

import java.lang.ref.WeakReference;

/**
 * Base of every ad manager: the activity, ad id and param it was built with, the app's listener and
 * the ad-switch data.
 */
public abstract class AdWrapper {
	protected WeakReference<Activity> mActivity;
	protected String mAdId;
	/**
	 * Tags every callback and is part of the daily show count's key.
	 */
	public String mParam;
	/**
	 * The ad-switch entry; the same value as mParam.
	 */
	protected String mOpenId;
	public AdListener mListener;
	/**
	 * Until the app hands in the ad-switch data: not free, no cap, rate 1, and canShow false.
	 */
	protected AdBean mAdBean = new AdBean(false, -1, 1f);
	protected boolean canShow;

	/**
	 * The two ints are kept by no manager.
	 */
	protected void init(Activity activity, String adId, String param, int type, int interval) {
		mActivity = new WeakReference<>(activity);
		mAdId = adId;
		mParam = param;
		mOpenId = param;
	}

	public void setListener(AdListener listener) {
		mListener = listener;
	}

	/**
	 * Hands in the ad-switch data once it has arrived; showAd can pass from then on.
	 */
	public void setAdBean(AdBean adBean) {
		mAdBean = adBean;
		canShow = true;
	}

	public abstract void initAd();

	public abstract void loadAd();

	public abstract boolean showAd();

	public abstract void destroyAd();
}
