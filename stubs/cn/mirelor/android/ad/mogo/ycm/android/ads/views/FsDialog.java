/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.widget.TextView;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdCountdownTimer;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsTrackListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdWebOldSdkListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnActionListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;

/**
 * Dialog built through BaseDialog from a context and ad material; every method declared here has
 * an empty body, so listeners, timer calls and sensor calls are ignored and no field leaves its
 * Java default.
 */
public class FsDialog extends BaseDialog {

	int mNumber;

	TextView mTxtTimer;

	AdCountdownTimer countDowntimer;

	AdFsTrackListener mTrackListener;

	AdOnTouchListener mAdOnTouchListener;

	AdWebViewLoadedListener mAdWebLoadedListener;

	public FsDialog(Context context, AdMaterial ad) {
		super(context, ad);
	}

	public void closeSensor() {
	}

	public void endblow() {
	}

	public void loadSdkInfo() {
	}

	public void loadSupportSensor() {
	}

	public void onShareClicked() {
	}

	public void openSensor() {
	}

	public void pauseTimer() {
	}

	public void resumeTimer() {
	}

	public void SetBrowserShareListener(OnLandingPageListener listener) {
	}

	public void setAdDownloadTrack(String url) {
	}

	public void setAdFsLaunchListener(AdFsLaunchListener l) {
	}

	public void setAdOnTouchListener(AdOnTouchListener l) {
	}

	public void setAdTrackListener(AdFsTrackListener listener) {
	}

	public void setAdWebOldSdkListener(AdWebOldSdkListener l) {
	}

	public void setAdWebViewLoadedListener(AdWebViewLoadedListener listener) {
	}

	public void setOnActionListener(OnActionListener l) {
	}

	public void setRequestOrientation(int orientation, int requestWidth, int requestHeight) {
	}

	public void setTimeNumber(int number) {
	}

	public void startblow() {
	}

	public void stopTimer() {
	}
}
