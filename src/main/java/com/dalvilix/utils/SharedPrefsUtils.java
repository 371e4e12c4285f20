package com.dalvilix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values are typed by the value given: Integer, Long, Float, Boolean or String.
 */
public class SharedPrefsUtils {

	/**
	 * A null context gives the default.
	 */
	public static Object get(Context context, String file, String key, Object defaultValue) {
		if (context == null) {
			return defaultValue;
		}
		SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		if (defaultValue instanceof Integer) {
			return sp.getInt(key, (Integer) defaultValue);
		} else if (defaultValue instanceof Long) {
			return sp.getLong(key, (Long) defaultValue);
		} else if (defaultValue instanceof Float) {
			return sp.getFloat(key, (Float) defaultValue);
		} else if (defaultValue instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultValue);
		}
		return sp.getString(key, (String) defaultValue);
	}

	public static void put(Context context, String file, String key, Object value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putString(key, (String) value);
		}
		editor.apply();
	}
}
