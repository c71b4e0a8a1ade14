/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.widget.FrameLayout;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerTrackListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdWebOldSdkListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnActionListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;

/**
 * Acts as a plain FrameLayout: the constructor only hands the context up, and every method,
 * listener setters included, does nothing and stores no listener.
 */
public class AdContentView extends FrameLayout {

	public AdContentView(Context context) {
		super(context);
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

	public void SetBrowserShareListener(OnLandingPageListener listener) {
	}

	public void setAdLaunchListener(AdBannerLaunchListener l) {
	}

	public void setAdOnTouchListener(AdOnTouchListener l) {
	}

	public void setAdTrackListener(AdBannerTrackListener listener) {
	}

	public void setAdWebOldSdkListener(AdWebOldSdkListener l) {
	}

	public void setAdWebViewLoadedListener(AdWebViewLoadedListener listener) {
	}

	public void setOnActionListener(OnActionListener l) {
	}

	public void startblow() {
	}
}
