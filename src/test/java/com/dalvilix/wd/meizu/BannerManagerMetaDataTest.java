/*
 * Each test builds a real activity under Robolectric, replaces the package's application
 * meta-data, and then builds a BannerManager with no other call. It then reads back the layout
 * params of the last child of the decor view, and the private refreshInterval by reflection. The
 * meta-data has to be in place before building, since the container is placed by then. Expected
 * pixel values are the dp values doubled, because the xhdpi qualifier gives density 2.
 */
package com.dalvilix.wd.meizu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The banner container's size, place and refresh interval, read from the manifest's meta-data, at
 * density 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class BannerManagerMetaDataTest {
    private Activity activity;
    private FrameLayout.LayoutParams params;
    private int refreshInterval;

    /**
     * A null bundle means the application has no meta-data, so every lookup by AppUtils returns
     * null.
     */
    private void build(Bundle metaData) throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;
        BannerManager manager = new BannerManager.BannerManagerBuilder().setActivity(activity).setAdId("1001").build();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The manager adds its container as the last decor child, so that child is the one
        // measured.
        params = (FrameLayout.LayoutParams) decor.getChildAt(decor.getChildCount() - 1).getLayoutParams();
        // refreshInterval has no accessor, so reflection reads it straight from the manager.
        java.lang.reflect.Field field = BannerManager.class.getDeclaredField("refreshInterval");
        field.setAccessible(true);
        refreshInterval = field.getInt(manager);
    }

    private void assertPlace(int width, int gravity, int top, int bottom, int left, int right) {
        assertEquals(width, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(gravity, params.gravity);
        assertEquals(top, params.topMargin);
        assertEquals(bottom, params.bottomMargin);
        assertEquals(left, params.leftMargin);
        assertEquals(right, params.rightMargin);
    }

    @Test
    public void missingMetaDataGivesA320dpBottomBannerEvery15Seconds() throws Exception {
        build(null);
        // Traced defaults: 320dp wide becomes 640px at density 2, bottom centre, no margins.
        assertPlace(640, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0);
        assertEquals(15, refreshInterval);
    }

    @Test
    public void sizePositionMarginsAndIntervalComeFromTheManifest() throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("banner_size", "300*60");
        metaData.putString("banner_position", "top,10,0,5,6");
        // Stored as an Integer, as the manifest delivers numbers; AppUtils turns it into the
        // String "30".
        metaData.putInt("banner_refresh_interval", 30);
        build(metaData);
        // The width is 300dp doubled to 600; margins 10,0,5,6 in dp become 20,0,10,12 in px.
        assertPlace(600, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 20, 0, 10, 12);
        assertEquals(30, refreshInterval);
    }

    @Test
    public void widthMinusOneFillsTheScreenAndCenterCentres() throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("banner_size", "-1*50");
        metaData.putString("banner_position", "center");
        build(metaData);
        // A width of -1 maps to MATCH_PARENT rather than being doubled.
        assertPlace(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, 0, 0, 0, 0);
    }

    @Test
    public void unreadableValuesFallBackToTheDefaults() throws Exception {
        // "left" fails the gravity switch, "top,10" has two parts instead of five, and
        // "top,a,b,c,d" fails parseInt; each falls back to bottom centre.
        for (String position : new String[]{"left", "top,10", "top,a,b,c,d"}) {
            Bundle metaData = new Bundle();
            // "300x60" lacks the '*' separator, so the width also stays at its 320dp default.
            metaData.putString("banner_size", "300x60");
            metaData.putString("banner_position", position);
            build(metaData);
            assertPlace(640, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0);
        }
    }
}
