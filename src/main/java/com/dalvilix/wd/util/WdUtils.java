package com.dalvilix.wd.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class WdUtils {
	private static final Random RANDOM = new Random();

	/**
	 * @return today as yyyyMMdd
	 */
	public static String getCurrentDay() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/**
	 * @param rate chance from 0 to 1
	 * @return true with that chance: 1 always, 0 never
	 */
	public static boolean rate(float rate) {
		return RANDOM.nextFloat() < rate;
	}
}
