/*
 * Interstitial base that adds only a public readiness flag; nothing here sets it.
 */
package com.dalvilix.wd.wrapper;

public abstract class InterstitialWrapper extends AdWrapper {
	public boolean isAdReady;
}
