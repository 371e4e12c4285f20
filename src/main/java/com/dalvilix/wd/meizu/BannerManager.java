/*
 * Shows a banner ad from the ad SDK inside a FrameLayout that the constructor adds to the
 * activity's decor view, so the banner sits over the page content. The constructor reads the
 * position, size and refresh interval settings, then builds and places the container. initAd must
 * follow, because it hands that container to the SDK's BannerAd and starts the first load. showAd
 * checks the ad switch, a per-day show count kept in shared preferences, the activity, the canShow
 * flag, readiness and finally a rate check, and it reports each refusal to mListener as a
 * "code,message" string. closeBanner and showAd's not-ready path both start a new load.
 */
package com.dalvilix.wd.meizu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meizu.ads.AdSlot;
import com.meizu.ads.banner.BannerAd;
import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.DensityUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.BannerWrapper;

public class BannerManager extends BannerWrapper {
	private static final String TAG                = "BannerManager";
	/**
	 * 广告尺寸（dp），默认320*50
	 */
	protected int width  = 320;
	/**
	 * 广告尺寸（dp），默认320*50
	 */
	protected int height = 50;

	/**
	 * 刷新时间间隔
	 */
	private int refreshInterval = 30;

	/**
	 * Created and attached to the decor view in the constructor, then handed to BannerAd in
	 * initAd. It stays attached after destroyAd, which only empties it.
	 */
	private FrameLayout container;

	/**
	 * Null until initAd runs and again after destroyAd. In those states loadAd only logs and
	 * showAd reports not ready.
	 */
	private BannerAd bannerAd;

	@Override
	public void closeBanner() {
		if (container != null) {
			container.removeAllViews();
		}

		if (mListener != null) {
			mListener.onAdClose(mParam);
		}
		loadAd();
	}

	@Override
	public void destroyAd() {
		if (container != null) {
			container.removeAllViews();
		}

		if (bannerAd != null) {
			bannerAd.destroy();
			// Nulling the field keeps later loadAd calls from reaching the destroyed instance.
			// initAd must run again before another banner can show.
			bannerAd = null;
		}
	}

	@Override
	public void initAd() {
		// Needs a live activity. Without one, bannerAd stays null and every later show is refused.
		if (mActivity.get() == null) {
			LogUtils.e(TAG, "activity对象为空，'Banner广告'初始化失败");
			return;
		}
		AdSlot.Builder builder = new AdSlot.Builder().setBlockId(mAdId);
		// A zero or negative interval builds the slot without any interval setting.
		if (refreshInterval > 0) {
			builder.setInterval(refreshInterval);
		}
		AdSlot adSlot = builder.build();
		bannerAd = new BannerAd(mActivity.get(), container, adSlot, new BannerListenerAdapter(this));

		loadAd();
	}

	@Override
	public void loadAd() {
		if (bannerAd != null) {
			LogUtils.e(TAG, "'Banner广告'开始加载");
			bannerAd.loadAd();
		} else {
			LogUtils.e(TAG, "'Banner广告'加载失败，BannerAd 为空");
		}
	}

	@Override
	public boolean showAd() {
		// The day is part of the key, so each mParam gets its own count that starts again at 0
		// under each new day value.
		String sharedKey = WdUtils.getCurrentDay() + "_banner_" + mParam;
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
		// A limit of -1 turns the cap off. With a limit of 3, a stored count of 3 refuses the
		// show.
		if (adShowCount >= limit && limit != -1) {
			LogUtils.e(TAG, "展示次数已达上限，'Banner广告'展示失败---已展示次数:" + adShowCount);

			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999993,展示次数已达上限，'Banner广告'展示失败");
			}
			return false;
		}
		if (mActivity.get() == null) {
			LogUtils.e(TAG, "activity对象为空，'Banner广告'展示失败");
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,activity对象为空，'Banner广告'展示失败");
			}
			return false;
		}
		if (!canShow) {
			LogUtils.e(TAG, "广告开关数据还未请求到，'Banner广告'展示失败");
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,广告开关数据还未请求到，'Banner广告'展示失败");
			}
			return false;
		}
		// A banner that is missing or not ready starts a reload, so a later call can succeed.
		if (bannerAd == null || !bannerAd.isReady()) {
			LogUtils.e(TAG, "广告未准备好，'Banner广告'展示失败---已展示次数:" + adShowCount);

			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999992,广告未准备好，'Banner广告'展示失败");
			}

			loadAd();
			return false;
		}
		float showRate = mAdBean.getShowRate();
		if (WdUtils.rate(showRate)) {
			// The count is stored before display and only on this path, so refused and not-ready
			// calls never use up the daily limit.
			SharedPrefsUtils.put(mActivity.get(), "wd_share", sharedKey, adShowCount + 1);
			LogUtils.e(TAG, "showAd方法调用成功");
			bannerAd.showAd();
			return true;
		} else {
			LogUtils.e(TAG, "本次不展示'Banner广告'---展示概率:" + showRate);
			if (mListener != null) {
				mListener.onAdFailed(mParam, "9999994,本次不展示'Banner广告'");
			}
			return false;
		}
	}

	protected BannerManager(Activity activity, String adId, String param, int type, int interval) {
		// The loaders below read mActivity and mParam. loadSize must also finish before width is
		// read for the layout params.
		init(activity, adId, param, type, interval);

		//初始化位置
		loadPosition();
		//初始化尺寸
		loadSize();
		//初始化轮播刷新间隔
		loadRefreshInterval();

		container = new FrameLayout(activity);
		Context context = mActivity.get().getApplicationContext();
		FrameLayout.LayoutParams layoutParams;
		// Height is WRAP_CONTENT in both branches. For example, width 320 becomes
		// DensityUtils.dp2px(context, 320) pixels.
		if (width == -1) {
			layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			LogUtils.e(TAG, "'Banner广告'宽度全屏，高度自适应");
		} else {
			layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(context, width), FrameLayout.LayoutParams.WRAP_CONTENT);
			LogUtils.e(TAG, "'Banner广告'宽度自定义，高度自适应");
		}
		layoutParams.gravity = mPositionBean.getGravity();
		layoutParams.topMargin = mPositionBean.getTopMargin();
		layoutParams.bottomMargin = mPositionBean.getBottomMargin();
		layoutParams.leftMargin = mPositionBean.getLeftMargin();
		layoutParams.rightMargin = mPositionBean.getRightMargin();
		container.setLayoutParams(layoutParams);

		// Adding the container to the decor view overlays it on the window regardless of the
		// activity's own layout. The gravity and margins set above place it.
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		decorView.addView(container);
	}

	/**
	 * 位置初始化
	 */
	private void loadPosition() {
		mPositionBean = initPosition(mActivity.get(), "banner_position");
		LogUtils.e(TAG, "'Banner广告'(param=" + mParam + ") 位置:" + mPositionBean.toString());
	}

	/**
	 * 轮播刷新间隔时间初始化
	 */
	private void loadRefreshInterval() {
		String metaName = "banner_refresh_interval";
		LogUtils.e(TAG, "initRefreshInterval---metaName:" + metaName);
		String intervalValue = AppUtils.getApplicationMetaData(mActivity.get().getApplicationContext(), metaName);
		// Missing or empty metadata gives 15. A non-numeric value makes Integer.parseInt throw
		// NumberFormatException out of the constructor.
		if (TextUtils.isEmpty(intervalValue)) {
			refreshInterval = 15;
		} else {
			refreshInterval = Integer.parseInt(intervalValue);
		}

		LogUtils.e(TAG, "'Banner广告'(param=" + mParam + ") 轮播时间间隔:" + refreshInterval);
	}

	/**
	 * 尺寸初始化
	 */
	private void loadSize() {
		String metaName = "banner_size";
		LogUtils.e(TAG, "initSize---metaName:" + metaName);
		String size = AppUtils.getApplicationMetaData(mActivity.get().getApplicationContext(), metaName);
		if (TextUtils.isEmpty(size)) {
			LogUtils.e(TAG, "'AndroidManifest.xml'中的'" + metaName + "'属性不能为空");
		} else if (!size.contains("*")) {
			LogUtils.e(TAG, "'AndroidManifest.xml'中的'" + metaName + "'属性配置错误: 宽高必须以'*'分隔");
		} else {
			// split takes a regex, hence the escaped '*'. For example, "640*100" gives width 640
			// and height 100. Empty or '*'-less values keep the 320*50 defaults.
			String[] sizes = size.split("\\*");
			this.width = Integer.parseInt(sizes[0]);
			this.height = Integer.parseInt(sizes[1]);
		}

		LogUtils.e(TAG, "'Banner广告'(param=" + mParam + ") 尺寸(dp) width:" + width + ", height:" + height);
	}

	/**
	 * Collects the constructor arguments. Unset fields keep Java defaults (null or 0), and build
	 * passes them unchanged to the constructor, which dereferences the activity.
	 */
	public static class BannerManagerBuilder {
		private Activity activity;
		private String   param;
		private String   adId;
		private int      interval;
		private int type;

		public BannerManagerBuilder() {
		}

		public BannerManagerBuilder setActivity(Activity activity) {
			this.activity = activity;
			return this;
		}

		public BannerManagerBuilder setParam(String param) {
			this.param = param;
			return this;
		}

		public BannerManagerBuilder setAdId(String adId) {
			this.adId = adId;
			return this;
		}

		public BannerManagerBuilder setInterval(int interval) {
			this.interval = interval;
			return this;
		}

		public BannerManagerBuilder setType(int type) {
			this.type = type;
			return this;
		}

		public BannerManager build() {
			return new BannerManager(this);
		}
	}

	public BannerManager(BannerManagerBuilder builder) {
		this(builder.activity, builder.adId, builder.param, builder.type, builder.interval);
	}

}
