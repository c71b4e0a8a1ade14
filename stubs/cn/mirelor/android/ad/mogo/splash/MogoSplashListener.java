/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.splash;

public interface MogoSplashListener {
	void onSplashClickAd(String adTag);

	void onSplashClose();

	void onSplashError(String adTag);

	void onSplashRealClickAd(String adTag);

	void onSplashSucceed();
}
