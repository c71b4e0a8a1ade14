/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.view.MotionEvent;
import android.view.View;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;

final class ItstOnTouchListener implements AdOnTouchListener {

	ItstOnTouchListener(AdItstController controller) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
