/*
 * Wraps a RewardVideoAdAgency for one numeric placement id. The constructor validates the
 * activity, id and listener, and creates the agency only when the SDK reports ready. loadAd,
 * isReady and showAd all forward to that agency with the stored posId. Each of them first checks
 * isInitialized and the agency, so a failed construction becomes a logged warning or a listener
 * error instead of a call on null. The activity is held through a WeakReference, which showAd
 * reads and showAd(Activity) replaces, and error callbacks from this class are handed to
 * MainThreadExecutor.
 */
package com.meizu.ads.rewardvideo;

import android.app.Activity;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.ads.AdConstants;
import com.meizu.ads.AdSDK;
import com.meizu.comm.core.MainThreadExecutor;
import com.meizu.comm.core.RewardVideoAdAgency;

import java.lang.ref.WeakReference;

public class RewardVideoAd {
	/**
	 * Created in the constructor with the caller's own listener, not a wrapper, and null whenever
	 * construction did not reach the SDK-ready branch.
	 */
	public RewardVideoAdAgency mRewardVideoAdAgency;
	/**
	 * Weak, so this object does not keep the activity alive; showAd() fails with SHOW_ERROR once
	 * the activity has been cleared.
	 */
	public WeakReference<Activity> activityRef;
	public RewardVideoAdListener mUserRewardVideoAdListener;
	public String posId;
	/**
	 * True only after the agency was built in the constructor.
	 */
	public boolean isInitialized = false;
	
	/**
	 * 创建激励视频广告对象
	 * @param activity 应用上下文
	 * @param posId 广告位ID
	 * @param adListener 广告加载回调接口
	 */
	@MainThread
	public RewardVideoAd(final Activity activity, final String posId, final RewardVideoAdListener adListener) {
		// Missing arguments end construction before any field is set, so every later call sees
		// isInitialized as false.
		if (activity == null
				|| TextUtils.isEmpty(posId)
				|| adListener == null) {
			Log.e("mz_mob_tag", String.format("RewardVideoAd constructor params error, activity=%s, posId=%s, adListener=%s", activity, posId, adListener));
			MainThreadExecutor.execute(new Runnable() {
				@Override
				public void run() {
					// The listener itself may be the missing argument, hence the check.
					if (adListener != null) {
						adListener.onAdError(AdConstants.INIT_INVALID_PARAMS, "RewardVideoAd constructor params error.");
					}
				}
			});
			return;
		}

		// A non-numeric id such as "12a" is reported through onNoAd, not onAdError as for missing
		// arguments; an empty id never gets here because the check above already rejected it.
		if (!TextUtils.isDigitsOnly(posId)) {
			Log.e("mz_mob_tag", "Ad placement id must be digits.");
			MainThreadExecutor.execute(new Runnable() {
				@Override
				public void run() {
					adListener.onNoAd(AdConstants.INIT_INVALID_PARAMS, "Ad placement id must be digits.");
				}
			});
			return;
		}

		this.activityRef = new WeakReference<>(activity);
		this.posId = posId;
		this.mUserRewardVideoAdListener = adListener;

		// When the SDK is not ready, the fields are still stored but the agency stays null, and
		// the failure goes to onNoAd with SDK_INIT_ERROR.
		if (AdSDK.isSdkReady()) {
			this.mRewardVideoAdAgency = new RewardVideoAdAgency(activity, posId, adListener);
			isInitialized = true;
		} else {
			Log.e("mz_mob_tag", "AdSDK(SDK) was not initialized or failed.");
			MainThreadExecutor.execute(new Runnable() {
				@Override
				public void run() {
					adListener.onNoAd(AdConstants.SDK_INIT_ERROR, "AdSDK(SDK) was not initialized or failed.");
				}
			});
		}
	}
	
	/**
	 * 查询广告状态
	 * @return true 广告已准备好，可以播放; false 广告还没准备好，请继续等待
	 */
    @MainThread
    public boolean isReady() {
        // Returns false instead of calling back, so a failed construction looks the same as an ad
        // that has not loaded yet.
        if (!isInitialized || mRewardVideoAdAgency == null) {
            Log.w("mz_mob_tag", "RewardVideoAd initialized failure, please check the previous log for details.");
            return false;
        }
        return mRewardVideoAdAgency.isReady(posId);
    }

	/**
	 * 加载激励视频广告
	 */
    @MainThread
    public void loadAd() {
        // Unlike the constructor, an uninitialized load is reported through onAdError with
        // INIT_ERROR.
        if (!isInitialized || mRewardVideoAdAgency == null) {
            Log.w("mz_mob_tag", "RewardVideoAd initialized failure, please check the previous log for details.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mUserRewardVideoAdListener != null) {
                        mUserRewardVideoAdListener.onAdError(AdConstants.INIT_ERROR,
                                "RewardVideoAd initialized failure, please check the previous log for details.");
                    }
                }
            });
            return;
        }
        mRewardVideoAdAgency.loadAd(posId);
    }

	/**
	 * 播放激励视频广告
	 */
    @MainThread
    public void showAd() {
        // The checks run in order: initialization, then the stored activity, then the agency; the
        // first failure reports SHOW_ERROR and returns.
        if (!isInitialized) {
            Log.w("mz_mob_tag", "RewardVideoAd initialized failure, please check the previous log for details.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mUserRewardVideoAdListener != null) {
                        mUserRewardVideoAdListener.onAdError(AdConstants.SHOW_ERROR,
                                "RewardVideoAd initialized failure, please check the previous log for details.");
                    }
                }
            });
            return;
        }
        Activity activity;
        // The assignment inside the condition reads the weak reference once, so the activity that
        // was checked is the same strong reference passed to the agency.
        if (activityRef == null
                || (activity = activityRef.get()) == null) {
            Log.e("mz_mob_tag", "Activity may be destroyed.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mUserRewardVideoAdListener != null) {
                        mUserRewardVideoAdListener.onAdError(AdConstants.SHOW_ERROR, "Activity may be destroyed.");
                    }
                }
            });
            return;
        }
        if (mRewardVideoAdAgency == null) {
            Log.w("mz_mob_tag", "RewardVideoAd initialized failure, please check the previous log for details.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mUserRewardVideoAdListener != null) {
                        mUserRewardVideoAdListener.onAdError(AdConstants.SHOW_ERROR,
                                "RewardVideoAd initialized failure, please check the previous log for details.");
                    }
                }
            });
            return;
        }
        mRewardVideoAdAgency.showAd(activity, posId);
    }

	/**
	 * 播放激励视频广告
	 * @param activity 当前Activity对象
	 */
    @MainThread
    public void showAd(final Activity activity) {
        if (!isInitialized) {
            Log.w("mz_mob_tag", "RewardVideoAd initialized failure, please check the previous log for details.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mUserRewardVideoAdListener != null) {
                        mUserRewardVideoAdListener.onAdError(AdConstants.SHOW_ERROR,
                                "RewardVideoAd initialized failure, please check the previous log for details.");
                    }
                }
            });
            return;
        }
        if (activity == null) {
            Log.e("mz_mob_tag", "Activity may be destroyed.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mUserRewardVideoAdListener != null) {
                        mUserRewardVideoAdListener.onAdError(AdConstants.SHOW_ERROR, "Activity may be destroyed.");
                    }
                }
            });
            return;
        }
        // Replaces the stored reference, even when the agency check below then fails, so a later
        // showAd() without arguments targets this activity.
        activityRef = new WeakReference<>(activity);
        if (mRewardVideoAdAgency == null) {
            Log.w("mz_mob_tag", "RewardVideoAd initialized failure, please check the previous log for details.");
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mUserRewardVideoAdListener != null) {
                        mUserRewardVideoAdListener.onAdError(AdConstants.SHOW_ERROR,
                                "RewardVideoAd initialized failure, please check the previous log for details.");
                    }
                }
            });
            return;
        }
        mRewardVideoAdAgency.showAd(activity, posId);
    }
}
