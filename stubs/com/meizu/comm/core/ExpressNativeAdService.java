package com.meizu.comm.core;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.ads.AdSlot;
import com.meizu.ads.nativead2.ExpressNativeAd;
import com.meizu.ads.nativead2.ExpressNativeAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad service: every load fills the slot's ad count with placeholder express ads,
 * kept per manager until it is released.
 */
public final class ExpressNativeAdService {
    private static final ExpressNativeAdService INSTANCE = new ExpressNativeAdService();

    private final Map<ExpressNativeAdManager, List<ExpressNativeAd>> loaded = new HashMap<>();

    public static ExpressNativeAdService getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing to set up: the stand-in needs no connection.
     */
    public void initialize() {}

    public void loadAd(Activity activity, final ExpressNativeAdManager manager, AdSlot slot, final AdEventCallback callback) {
        final List<ExpressNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.getAdCount(); i++) {
            ads.add(new PlaceholderAd(activity, slot));
        }
        if (!loaded.containsKey(manager)) {
            loaded.put(manager, new ArrayList<ExpressNativeAd>());
        }
        final List<ExpressNativeAd> kept = loaded.get(manager);
        kept.addAll(ads);
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A manager released before this runs gets nothing: its ads are destroyed.
                if (loaded.get(manager) == kept) {
                    callback.onEvent(new AdEvent(1, ads));
                }
            }
        });
    }

    public void release(ExpressNativeAdManager manager) {
        List<ExpressNativeAd> ads = loaded.remove(manager);
        if (ads != null) {
            for (ExpressNativeAd ad : ads) {
                ad.destroy();
            }
        }
    }

    /**
     * A placeholder of the slot's accepted size in dp: FULL_WIDTH fills the width, AUTO_HEIGHT or
     * an unset size wraps the content.
     */
    static class PlaceholderAd implements ExpressNativeAd {
        private Activity activity;
        private final AdSlot slot;
        private View view;
        private NativeAdInteractionListener listener;

        PlaceholderAd(Activity activity, AdSlot slot) {
            this.activity = activity;
            this.slot = slot;
        }

        @Override
        public void render() {
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onRenderSuccess();
                        listener.onAdShow();
                    }
                }
            });
        }

        @Override
        public void destroy() {
            activity = null;
            view = null;
            listener = null;
        }

        @Override
        public View getMediaView() {
            if (view == null && activity != null) {
                view = Placeholder.create(activity, Placeholder.NATIVE, "Native ad", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAdClick();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button sits on the ad view it closes.
                        View ad = (View) v.getParent();
                        if (ad.getParent() != null) {
                            ((ViewGroup) ad.getParent()).removeView(ad);
                        }
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }
                });
                view.setLayoutParams(new ViewGroup.LayoutParams(size(slot.getExpressViewAcceptedWidth()),
                        size(slot.getExpressViewAcceptedHeight())));
            }
            return view;
        }

        @Override
        public void setInteractionListener(NativeAdInteractionListener listener) {
            this.listener = listener;
        }

        private int size(float dp) {
            if (dp > 0) {
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                        activity.getResources().getDisplayMetrics());
            }
            return dp == AdSlot.FULL_WIDTH ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
