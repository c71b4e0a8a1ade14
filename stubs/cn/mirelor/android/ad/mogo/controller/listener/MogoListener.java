/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller.listener;

import android.view.ViewGroup;

import cn.mirelor.android.ad.mogo.natives.adapters.MogoCustomEventPlatformEnum;

public interface MogoListener {
	void onClickAd(String adName);

	boolean onCloseAd();

	void onCloseMogoDialog();

	void onFailedReceiveAd();

	void onInitFinish();

	void onReceiveAd(ViewGroup adView, String adName);

	void onRealClickAd();

	void onRequestAd(String adName);

	Class getCustomEvemtPlatformAdapterClass(MogoCustomEventPlatformEnum platform);
}
