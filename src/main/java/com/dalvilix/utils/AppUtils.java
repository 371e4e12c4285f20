package com.dalvilix.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtils {

	/**
	 * The application meta-data value as a String (a number such as 15 comes from the manifest as
	 * an Integer), or null when it is absent.
	 */
	public static String getApplicationMetaData(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(name);
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtils.e("AppUtils", "package not found: " + e.getMessage());
			return null;
		}
	}
}
