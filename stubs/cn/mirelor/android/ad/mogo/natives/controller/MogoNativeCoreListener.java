/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.natives.controller;

import cn.mirelor.android.ad.mogo.controller.count.AdsCount;

import java.util.List;

public interface MogoNativeCoreListener {
	void onClickAd(AdsCount ads);

	void onRequestFailure(AdsCount ads);

	void onRequestSuccess(List infos, AdsCount ads);

	void onShowSuccess(AdsCount ads);
}
