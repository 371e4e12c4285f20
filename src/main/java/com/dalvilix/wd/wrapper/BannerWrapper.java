/*
 * Base for banner managers. It adds a closeBanner step and a parser that turns a position
 * meta-data string into a PositionBean, converting its margins from dp to px while parsing.
 * Whenever the value is absent, empty or malformed, the parser falls back to bottom centre with no
 * margins and logs the reason.
 */
package com.dalvilix.wd.wrapper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.DensityUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.bean.PositionBean;

public abstract class BannerWrapper extends AdWrapper {
	protected PositionBean mPositionBean;

	public abstract void closeBanner();

	/**
	 * Reads the named meta-data: "top", "bottom" or "center", horizontally centred, optionally
	 * followed by ",top,bottom,left,right" margins in dp, e.g. "bottom,0,10,0,0". Missing or
	 * unreadable: bottom centre, no margins.
	 */
	protected PositionBean initPosition(Context context, String metaName) {
		PositionBean fallback = new PositionBean(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0);
		String value = AppUtils.getApplicationMetaData(context, metaName);
		if (TextUtils.isEmpty(value)) {
			return fallback;
		}
		// split drops trailing empty parts, so "top,10,0,5," gives four parts and falls back; an
		// inner empty part such as in "top,,1,2,3" reaches parseInt and falls back there.
		String[] parts = value.split(",");
		int gravity;
		switch (parts[0].trim()) {
			case "top":
				gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
				break;
			case "bottom":
				gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				break;
			case "center":
				gravity = Gravity.CENTER;
				break;
			default:
				LogUtils.e("BannerWrapper", "'" + metaName + "' must start with top, bottom or center: " + value);
				return fallback;
		}
		// A gravity word on its own is accepted and gives zero margins.
		if (parts.length == 1) {
			return new PositionBean(gravity, 0, 0, 0, 0);
		}
		// Any count but five, e.g. "top,10" with two parts, falls back rather than filling the
		// missing margins.
		if (parts.length != 5) {
			LogUtils.e("BannerWrapper", "'" + metaName + "' needs four margins: " + value);
			return fallback;
		}
		int[] margins = new int[4];
		try {
			for (int i = 0; i < 4; i++) {
				// String order is top, bottom, left, right, as in the constructor; "top,10,0,5,6"
				// at density 2 gives 20, 0, 10, 12.
				margins[i] = DensityUtils.dp2px(context, Integer.parseInt(parts[i + 1].trim()));
			}
		} catch (NumberFormatException e) {
			// One bad number discards the whole value, gravity included.
			LogUtils.e("BannerWrapper", "'" + metaName + "' margins must be numbers: " + value);
			return fallback;
		}
		return new PositionBean(gravity, margins[0], margins[1], margins[2], margins[3]);
	}
}
