/*
 * Immutable holder of a gravity and four pixel margins, built by BannerWrapper.initPosition from
 * the position meta-data, with dp already turned into px.
 */
package com.dalvilix.wd.bean;

/**
 * Gravity and margins (px) of an ad container.
 */
public class PositionBean {
	private final int gravity;
	private final int topMargin;
	private final int bottomMargin;
	private final int leftMargin;
	private final int rightMargin;

	public PositionBean(int gravity, int topMargin, int bottomMargin, int leftMargin, int rightMargin) {
		this.gravity = gravity;
		this.topMargin = topMargin;
		this.bottomMargin = bottomMargin;
		this.leftMargin = leftMargin;
		this.rightMargin = rightMargin;
	}

	public int getGravity() {
		return gravity;
	}

	public int getTopMargin() {
		return topMargin;
	}

	public int getBottomMargin() {
		return bottomMargin;
	}

	public int getLeftMargin() {
		return leftMargin;
	}

	public int getRightMargin() {
		return rightMargin;
	}

	@Override
	public String toString() {
		// Gravity prints as its raw int flags, e.g. 81 for BOTTOM (80) with CENTER_HORIZONTAL (1),
		// so read it against the Gravity constants.
		return "PositionBean{gravity=" + gravity + ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin
				+ ", leftMargin=" + leftMargin + ", rightMargin=" + rightMargin + "}";
	}
}
