package com.meizu.comm.core;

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

/**
 * Stand-in for the ad service: the page that DelegateActivity hosts. Every callback does nothing or
 * returns false, so a page overrides only what it uses.
 */
public class ActivityProxy {
    protected Activity mActivity;

    public void attach(Activity activity) {
        mActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onAttachedToWindow() {}

    public void onBackPressed() {}

    public boolean onContextItemSelected(MenuItem item) {
        return false;
    }

    public void onContextMenuClosed(Menu menu) {}

    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {}

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public void onDestroy() {}

    public void onDetachedFromWindow() {}

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {}

    public void onNewIntent(Intent intent) {}

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onOptionsMenuClosed(Menu menu) {}

    public void onPause() {}

    public void onRestart() {}

    public void onRestoreInstanceState(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onStart() {}

    public void onStop() {}

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {}

    public void onWindowFocusChanged(boolean hasFocus) {}
}
