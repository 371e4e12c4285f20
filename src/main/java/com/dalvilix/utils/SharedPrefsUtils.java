package com.dalvilix.utils;

import android.content.Context;

/**
 * Keeps int values (the daily show counts); the Object signature is what the managers call.
 */
public class SharedPrefsUtils {

	/**
	 * A null context gives the default.
	 */
	public static Object get(Context context, String file, String key, Object defaultValue) {
		if (context == null) {
			return defaultValue;
		}
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, (Integer) defaultValue);
	}

	public static void put(Context context, String file, String key, Object value) {
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, (Integer) value).apply();
	}
}
