/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdItstTrackListener;

final class ItstTrackListener implements AdItstTrackListener {

	ItstTrackListener(AdItstController controller) {
	}

	@Override
	public void onItstShow() {
	}

	@Override
	public void onItstOpenLandingPage() {
	}

	@Override
	public void onItstCustomClose() {
	}

	@Override
	public void onItstCreateCalendar() {
	}

	@Override
	public void onItstCall() {
	}

	@Override
	public void onItstMail() {
	}

	@Override
	public void onItstSms() {
	}

	@Override
	public void onItstStorePicture() {
	}

	@Override
	public void onItstOpenVideo() {
	}
}
