package com.meizu.comm.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.ads.AdConstants;
import com.meizu.ads.AdSlot;
import com.meizu.ads.banner.BannerAd;
import com.meizu.ads.banner.BannerAdListener;

/**
 * Stand-in for the ad service: every load fills one banner, shown as a placeholder view in the
 * BannerAd's container in place of what it held.
 */
public class BannerAdAgency {
    private final Activity activity;
    private final ViewGroup container;
    private final BannerAdListener listener;
    private boolean filled;

    public BannerAdAgency(BannerAd bannerAd, Activity activity, ViewGroup container, AdSlot adSlot,
                          BannerAdListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
    }

    public void loadAd() {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                filled = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isReady(String blockId) {
        return filled;
    }

    public void showAd() {
        if (!filled) {
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onAdError(AdConstants.SHOW_ERROR_NO_ADS, "Banner ad is not ready.");
                }
            });
            return;
        }
        filled = false;
        View banner = Placeholder.create(activity, Placeholder.BANNER, "Banner ad", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button sits on the banner it closes.
                container.removeView((View) v.getParent());
                listener.onAdClosed();
            }
        });
        container.removeAllViews();
        container.addView(banner);
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        filled = false;
    }
}
