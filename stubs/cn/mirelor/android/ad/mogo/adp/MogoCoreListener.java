/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp;

import android.view.ViewGroup;

/**
 * The type of MogoAdapter.adsMogoCoreListener, which the callers use but never name.
 */
public interface MogoCoreListener {
	void ErrorPlayEnd();

	void playEnd();

	void requestAdFail(ViewGroup adView);

	void requestAdSuccess(ViewGroup adView, int type);

	void requestAdSuccess(ViewGroup adView, int type, int width, int height);
}
