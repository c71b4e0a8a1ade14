/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.app.Activity;
import android.view.ViewGroup;

import cn.mirelor.android.ad.mogo.model.obj.Ration;

class LeadboltAdapter {
	static int TIMEOUT_TIME;

	Activity activity;
	ViewGroup adView;
	String requestUrlFormat;
	String userAgent;

	static String encode(String value) {
		return null;
	}

	Ration getRation() {
		return null;
	}

	void sendResult(boolean isSuccess, ViewGroup adView) {
	}
}
