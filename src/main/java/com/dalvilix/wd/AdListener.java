package com.dalvilix.wd;

/**
 * The app's listener for every ad manager. Each callback carries the manager's param.
 */
public interface AdListener {

	void onAdReady(String param);

	void onAdShow(String param);

	void onAdClick(String param);

	void onAdClose(String param);

	/**
	 * A reward video was watched to the end; comes before onAdClose.
	 */
	void onAdComplete(String param);

	/**
	 * @param msg "code,message"
	 */
	void onAdFailed(String param, String msg);
}
