/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {

	public enum SplashMode {
		SplashModeFullScreen
	}

	public SplashAd(Context context, String publisherId, String placementId, SplashMode mode) {
	}

	public void setSplashAdListener(SplashAdListener listener) {
	}

	public boolean isSplashAdReady() {
		return false;
	}

	public void splash(Context context, ViewGroup container) {
	}
}
