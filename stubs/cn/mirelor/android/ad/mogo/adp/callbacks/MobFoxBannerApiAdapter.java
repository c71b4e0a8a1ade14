/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigData;
import cn.mirelor.android.ad.mogo.model.obj.Ration;

class MobFoxBannerApiAdapter {
	static int TIMEOUT_TIME;

	Activity activity;
	MobfoxXMLEntity adEntity;
	ViewGroup adView;
	MogoConfigData location;
	String requestUrlFormat;
	String userAgent;
	WebView webView;

	static MobfoxXMLEntity parseXml(String xml) {
		return null;
	}

	Ration getRation() {
		return null;
	}

	void loadHtml(String html) {
	}

	void sendClickCount() {
	}

	void sendResult(boolean isSuccess, ViewGroup adView) {
	}
}
