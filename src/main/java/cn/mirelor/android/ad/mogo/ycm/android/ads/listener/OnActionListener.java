/*
 * Callbacks for share and script-initialisation events, each receiving the current `Activity`.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.listener;

import android.app.Activity;

public interface OnActionListener {
	void OnShare(Activity curActivity);
	
	void OnJSInit(Activity curActivity);
}
