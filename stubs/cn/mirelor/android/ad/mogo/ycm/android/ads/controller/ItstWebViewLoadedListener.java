/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;

final class ItstWebViewLoadedListener implements AdWebViewLoadedListener {

	ItstWebViewLoadedListener(AdItstController controller) {
	}

	@Override
	public void onWebViewLoadFinished() {
	}
}
