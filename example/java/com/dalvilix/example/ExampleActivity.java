/*
 * Starts the ad SDK, and only from its success callback builds the four managers through their
 * builders. Each manager then gets the shared printing listener and one ad-switch entry, and only
 * after that is initAd called, so the first load's callbacks have somewhere to go. If start-up
 * fails, the error is printed and nothing is built, so the four fields stay null.
 */
package com.dalvilix.example;

import android.app.Activity;
import android.os.Bundle;

import com.dalvilix.wd.AdListener;
import com.dalvilix.wd.bean.AdBean;
import com.dalvilix.wd.meizu.BannerManager;
import com.dalvilix.wd.meizu.InterstitialManager;
import com.dalvilix.wd.meizu.NativeInterstitialAdapter;
import com.dalvilix.wd.meizu.RewardVideoAdapter;
import com.dalvilix.wd.wrapper.AdWrapper;
import com.meizu.ads.AdSDK;

/**
 * The app's part: it starts the SDK and, once started, builds the four ad managers, hands each a
 * listener and the ad-switch data, and loads their ads.
 */
public class ExampleActivity extends Activity {
	/**
	 * Package-visible so ExampleRun, in the same package, can call showAd and closeBanner on each;
	 * null until the SDK reports success.
	 */
	BannerManager banner;
	InterstitialManager interstitial;
	NativeInterstitialAdapter nativeInterstitial;
	RewardVideoAdapter rewardVideo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdSDK.init(getApplicationContext(), "ExampleAppKey2026", new AdSDK.InitCallback() {
			@Override
			public void onSuccess() {
				System.out.println("AdSDK " + AdSDK.getSdkVersion() + " started");
				// Building waits for this callback; initAds is not called on any other path.
				initAds();
			}

			@Override
			public void onError(int code, String msg) {
				System.out.println("AdSDK failed to start: " + code + "," + msg);
			}
		});
	}

	private void initAds() {
		banner = new BannerManager.BannerManagerBuilder().setActivity(this).setAdId("1001").setParam("banner").build();
		interstitial = new InterstitialManager.InterstitialManagerBuilder().setActivity(this).setAdId("2001")
				.setParam("interstitial").build();
		// These two builders take the tag through setOpenId where the other two use setParam, yet
		// the listener still receives it as the param of each callback.
		nativeInterstitial = new NativeInterstitialAdapter.Builder().setActivity(this).setAdId("4001")
				.setOpenId("native").build();
		rewardVideo = new RewardVideoAdapter.Builder().setActivity(this).setAdId("3001").setOpenId("reward").build();
		// The ad-switch data as it arrives from the app's server: ads on, no daily cap, always shown.
		AdBean adSwitch = new AdBean(false, -1, 1f);
		for (AdWrapper manager : new AdWrapper[]{banner, interstitial, nativeInterstitial, rewardVideo}) {
			// The listener is set before initAd because the forwarding adapters drop callbacks
			// while mListener is null, and initAd starts the first load.
			manager.setListener(PRINTER);
			// One AdBean serves all four; its fields are final, so no manager can change it, and
			// setAdBean also turns canShow on, without which showAd fails.
			manager.setAdBean(adSwitch);
			manager.initAd();
		}
	}

	/**
	 * Static and stateless: it only prints, tagging each line with the manager's param, e.g.
	 * "[banner] onAdReady" or "[reward] onAdFailed: code,message".
	 */
	private static final AdListener PRINTER = new AdListener() {
		@Override
		public void onAdReady(String param) {
			System.out.println("[" + param + "] onAdReady");
		}

		@Override
		public void onAdShow(String param) {
			System.out.println("[" + param + "] onAdShow");
		}

		@Override
		public void onAdClick(String param) {
			System.out.println("[" + param + "] onAdClick");
		}

		@Override
		public void onAdClose(String param) {
			System.out.println("[" + param + "] onAdClose");
		}

		@Override
		public void onAdComplete(String param) {
			System.out.println("[" + param + "] onAdComplete");
		}

		@Override
		public void onAdFailed(String param, String msg) {
			System.out.println("[" + param + "] onAdFailed: " + msg);
		}
	};
}
