/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller.splash;

import cn.mirelor.android.ad.mogo.splash.MogoSplash;

public class SplashController {
	public SplashController(MogoSplash splash) {
	}

	public void start() {
	}
}
