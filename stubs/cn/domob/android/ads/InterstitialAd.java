/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context, String publisherId, String placementId) {
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
	}

	public void loadInterstitialAd() {
	}

	public void showInterstitialAd(Context context) {
	}
}
