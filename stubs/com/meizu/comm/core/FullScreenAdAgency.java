package com.meizu.comm.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.meizu.ads.AdConstants;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad service: what the interstitial and reward video agencies share. Every load
 * fills one ad for the id; showing it uses it up and opens a full-screen placeholder page in
 * DelegateActivity, which shows when created. The page's 'Close' button finishes it as watched;
 * the back key closes it as skipped.
 */
abstract class FullScreenAdAgency {
    private final Set<String> filled = new HashSet<>();
    private final int color;
    private final String label;

    FullScreenAdAgency(int color, String label) {
        this.color = color;
        this.label = label;
    }

    abstract void onLoaded();

    abstract void onShowError(int code, String msg);

    abstract void onShown();

    abstract void onClicked();

    abstract void onClosed(boolean watched);

    public void loadAd(final String id) {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                filled.add(id);
                onLoaded();
            }
        });
    }

    public boolean isReady(String id) {
        return filled.contains(id);
    }

    public void showAd(Activity activity, String id) {
        if (!filled.remove(id)) {
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    onShowError(AdConstants.SHOW_ERROR_NO_ADS, label + " is not ready.");
                }
            });
            return;
        }
        ActivityProxyFactory.getInstance().open(activity, new ActivityProxy() {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                mActivity.setContentView(Placeholder.create(mActivity, color, label, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClicked();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.finish();
                        onClosed(true);
                    }
                }));
                onShown();
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // DelegateActivity answers with this in place of the framework: true lets the
                // framework track the back key and call onBackPressed when it is released.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }

            @Override
            public void onBackPressed() {
                onClosed(false);
            }
        });
    }
}
