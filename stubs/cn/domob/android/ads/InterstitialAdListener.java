/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import cn.domob.android.ads.AdManager.ErrorCode;

public interface InterstitialAdListener {
	void onInterstitialAdClicked(InterstitialAd ad);

	void onInterstitialAdDismiss();

	void onInterstitialAdFailed(ErrorCode code);

	void onInterstitialAdLeaveApplication();

	void onInterstitialAdPresent();

	void onInterstitialAdReady();

	void onLandingPageClose();

	void onLandingPageOpen();
}
