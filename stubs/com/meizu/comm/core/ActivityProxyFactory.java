package com.meizu.comm.core;

import android.app.Activity;
import android.content.Intent;

import com.meizu.ads.activity.DelegateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad service: hands DelegateActivity the page that its launch intent names. An
 * agency opens a page with {@link #open}, which keeps the page under a number and starts
 * DelegateActivity with that number in the intent.
 */
public final class ActivityProxyFactory {
    static final String EXTRA_PAGE = "com.meizu.comm.core.page";

    private static final ActivityProxyFactory INSTANCE = new ActivityProxyFactory();

    private final Map<Integer, ActivityProxy> pages = new HashMap<>();
    private int nextPage = 1;

    public static ActivityProxyFactory getInstance() {
        return INSTANCE;
    }

    void open(Activity activity, ActivityProxy page) {
        int key = nextPage++;
        pages.put(key, page);
        activity.startActivity(new Intent(activity, DelegateActivity.class).putExtra(EXTRA_PAGE, key));
    }

    /**
     * Each page is handed out once; an intent that names none, or one already taken, gets null.
     */
    public ActivityProxy createActivityProxy(Intent intent) {
        return intent == null ? null : pages.remove(intent.getIntExtra(EXTRA_PAGE, 0));
    }
}
