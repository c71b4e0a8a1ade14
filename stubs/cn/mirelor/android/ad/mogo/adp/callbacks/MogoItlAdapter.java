/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.mirelor.android.ad.mogo.itl.ItlDialogCallback;
import cn.mirelor.android.ad.mogo.model.obj.Ration;

class MogoItlAdapter {
	Activity activity;
	ViewGroup adLayout;
	ItlDialogCallback closeListener;
	Context context;
	CountState countState;
	ItlView itlView;
	S2sEntity s2sEntity;

	void applyEntity() {
	}

	String buildRequestUrl() {
		return null;
	}

	byte[] downloadImage(String url) {
		return null;
	}

	Ration getRation() {
		return null;
	}

	void handleDelayedRun() {
	}

	void loadWithoutNetworks() {
	}

	S2sEntity parseS2sXml(String xml) {
		return null;
	}

	void reportClick(String url) {
	}

	String requestHtml(String url) {
		return null;
	}

	void sendInterstitialClickCount() {
	}

	void sendInterstitialCloseed(boolean flag) {
	}

	void sendInterstitialRequestResult(boolean isSuccess) {
	}

	void sendInterstitialShowSucceed() {
	}
}
