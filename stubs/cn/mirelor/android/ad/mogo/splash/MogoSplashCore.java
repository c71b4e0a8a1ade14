/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.content.Context;

import cn.mirelor.android.ad.mogo.controller.count.AdsCount;
import cn.mirelor.android.ad.mogo.model.obj.Ration;

public class MogoSplashCore {
	public AdsCount adsCount;

	public void loadRation(Ration ration, Context context) {
	}

	public void rotate(int index) {
	}

	public void setupRation(Ration ration) {
	}
}
