/*
 * Hosts an ActivityProxy inside a real Android activity and forwards lifecycle, window, menu, key
 * and touch callbacks to it. onCreate asks ActivityProxyFactory for a proxy built from the
 * launching intent; without one, the activity finishes at once with result code 100. Void
 * callbacks call the proxy before super, while boolean callbacks call super first and then return
 * the proxy's answer in place of super's. Every forward checks for a null proxy, because callbacks
 * such as onDestroy still arrive after that early finish.
 */
package com.meizu.ads.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.meizu.comm.core.ActivityProxy;
import com.meizu.comm.core.ActivityProxyFactory;

/**
 * Wrapper of activity.
 *
 */
public final class DelegateActivity extends Activity {

    /**
     * Null when the factory could not build a proxy for the intent; it is assigned only in
     * onCreate.
     */
    public ActivityProxy mRealActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRealActivity = ActivityProxyFactory.getInstance().createActivityProxy(getIntent());
        if (mRealActivity != null) {
            // The proxy is attached before any callback reaches it, so this activity is available
            // to it from its first onNewIntent and onCreate.
            mRealActivity.attach(this);
            // should call onNewIntent too after creating proxy activity
            mRealActivity.onNewIntent(getIntent());
            // The proxy sees the launching intent through onNewIntent before onCreate, the same
            // path that later intents take through onNewIntent below.
            mRealActivity.onCreate(savedInstanceState);
        } else {
            // A caller that used startActivityForResult receives 100 when no proxy could be built;
            // finish follows straight away.
            setResult(100);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition for every finish of this
        // activity, including the early one in onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mRealActivity != null) {
            mRealActivity.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        if (mRealActivity != null) {
            mRealActivity.onAttachedToWindow();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        if (mRealActivity != null) {
            // The proxy's handler runs and then super, whose default finishes the activity, so the
            // proxy cannot cancel the back action here.
            mRealActivity.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // super still runs for its side effects, but when a proxy exists its return value is
        // discarded and the proxy alone decides whether the item was handled.
        boolean ret = super.onContextItemSelected(item);
        if (mRealActivity != null) {
            ret = mRealActivity.onContextItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        if (mRealActivity != null) {
            mRealActivity.onContextMenuClosed(menu);
        }
        super.onContextMenuClosed(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        if (mRealActivity != null) {
            mRealActivity.onCreateContextMenu(menu, view, menuInfo);
        }
        super.onCreateContextMenu(menu, view, menuInfo);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean ret = super.onCreateOptionsMenu(menu);
        if (mRealActivity != null) {
            ret = mRealActivity.onCreateOptionsMenu(menu);
        }
        return ret;
    }

    @Override
    public void onDestroy() {
        if (mRealActivity != null) {
            // Proxy teardown happens before super.onDestroy.
            mRealActivity.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        if (mRealActivity != null) {
            mRealActivity.onDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same pattern: with a proxy present, a false from the proxy reports the key as unhandled
        // even if super returned true.
        boolean ret = super.onKeyDown(keyCode, event);
        if (mRealActivity != null) {
            ret = mRealActivity.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean ret = super.onKeyUp(keyCode, event);
        if (mRealActivity != null) {
            ret = mRealActivity.onKeyUp(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        if (mRealActivity != null) {
            mRealActivity.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        }
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (mRealActivity != null) {
            mRealActivity.onNewIntent(intent);
        }
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = super.onOptionsItemSelected(item);
        if (mRealActivity != null) {
            ret = mRealActivity.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        if (mRealActivity != null) {
            mRealActivity.onOptionsMenuClosed(menu);
        }
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onPause() {
        if (mRealActivity != null) {
            mRealActivity.onPause();
        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        if (mRealActivity != null) {
            mRealActivity.onRestart();
        }
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (mRealActivity != null) {
            mRealActivity.onRestoreInstanceState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        if (mRealActivity != null) {
            mRealActivity.onResume();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mRealActivity != null) {
            // The proxy writes into outState before super saves the view hierarchy into the same
            // bundle.
            mRealActivity.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        if (mRealActivity != null) {
            mRealActivity.onStart();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (mRealActivity != null) {
            mRealActivity.onStop();
        }
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // As with keys and menus, the proxy's result overrides whether super consumed the touch.
        boolean ret = super.onTouchEvent(event);
        if (mRealActivity != null) {
            ret = mRealActivity.onTouchEvent(event);
        }
        return ret;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        if (mRealActivity != null) {
            mRealActivity.onWindowAttributesChanged(params);
        }
        super.onWindowAttributesChanged(params);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mRealActivity != null) {
            mRealActivity.onWindowFocusChanged(hasFocus);
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
