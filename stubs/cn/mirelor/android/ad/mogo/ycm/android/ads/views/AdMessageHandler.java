/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;

import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.MraidInterface;

public class AdMessageHandler {

	Context mContext;

	MraidInterface mraidInterface;

	AdWebView expandedAdView;

	ExpandWebDialog expandDialog;

	void setItstDialog(ItstDialog dialog) {
	}

	void updateOrientation() {
	}
}
