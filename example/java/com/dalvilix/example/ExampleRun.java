package com.dalvilix.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.meizu.ads.activity.DelegateActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Runs the example app under Robolectric, the Android host here, and plays the user's part: it
 * shows each ad once it is ready and closes it. Started by {@code mvn -q test-compile exec:java};
 * it prints what happens and asserts nothing.
 */
@RunWith(ExampleRun.Host.class)
public class ExampleRun {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(ExampleRun.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Robolectric leaves its main thread running, so the run ends here.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * Hosts the run with the example's manifest, whose meta-data BannerManager reads.
	 */
	public static class Host extends RobolectricTestRunner {
		public Host(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected Properties getBuildSystemApiProperties() {
			Properties properties = new Properties();
			properties.setProperty("android_merged_manifest", "example/AndroidManifest.xml");
			properties.setProperty("android_resource_apk", "target/apk/example.apk");
			properties.setProperty("android_custom_package", "com.dalvilix.example");
			return properties;
		}
	}

	@Test
	public void play() {
		ExampleActivity app = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		idle();

		System.out.println("banner showAd: " + app.banner.showAd());
		idle();
		app.banner.closeBanner();
		idle();

		System.out.println("interstitial showAd: " + app.interstitial.showAd());
		pressClose(openPage(app));

		System.out.println("native showAd: " + app.nativeInterstitial.showAd());
		idle();
		pressClose(app);

		System.out.println("reward showAd: " + app.rewardVideo.showAd());
		pressClose(openPage(app));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Creates the full-screen ad page that showAd started. */
	private static Activity openPage(Activity app) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(DelegateActivity.class, intent).setup().get();
	}

	private static void pressClose(Activity activity) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		idle();
	}
}
