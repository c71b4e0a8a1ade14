/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnActionListener;

final class ItstOnActionListener implements OnActionListener {

	@Override
	public void OnShare(Activity activity) {
	}

	@Override
	public void OnJSInit(Activity activity) {
	}
}
