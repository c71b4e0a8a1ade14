/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.app.Activity;
import android.webkit.WebView;

class AnMobAPIAdapter {
	Activity activity;
	AnMobAd ad;

	void sendAdResult(boolean isSuccess, WebView view) {
	}

	void sendClickCount() {
	}

	void sendClickUrl(String clickUrl) {
	}
}
