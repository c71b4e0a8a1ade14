/*
 * Callbacks for landing-page back, forward, close, share, expand, unexpand and share-script
 * initialisation events.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.listener;

import android.app.Activity;

public interface OnLandingPageListener {
	void OnBack();
	void OnForward();
	void OnClose();
	void OnShare(Activity curActivity);
	void OnExpand();
	void OnUnExpand();
	void OnShareJSInit();
}
