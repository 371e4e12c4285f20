package com.dalvilix.wd.bean;

/**
 * One entry of the ad-switch data.
 */
public class AdBean {
	/**
	 * true: this param shows no ads
	 */
	private final boolean free;
	/**
	 * Shows allowed a day; -1 for no cap
	 */
	private final int showLimit;
	/**
	 * Chance of a show, from 0 to 1
	 */
	private final float showRate;

	public AdBean(boolean free, int showLimit, float showRate) {
		this.free = free;
		this.showLimit = showLimit;
		this.showRate = showRate;
	}

	public boolean isFree() {
		return free;
	}

	public int getShowLimit() {
		return showLimit;
	}

	public float getShowRate() {
		return showRate;
	}
}
