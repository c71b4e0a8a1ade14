/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.content.Context;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdVideoControllerListener;

public class AdVideoController extends AdBaseController {

	public AdVideoController(Context context, String appKey) {
		super(context, appKey);
	}

	public void setAdVideoControllerListener(AdVideoControllerListener listener) {
	}

	public void showVideo() {
	}
}
