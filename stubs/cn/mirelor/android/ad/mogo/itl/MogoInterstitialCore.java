/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.itl;

import cn.mirelor.android.ad.mogo.model.obj.Ration;

public interface MogoInterstitialCore {
	void countClick(Ration ration);
}
