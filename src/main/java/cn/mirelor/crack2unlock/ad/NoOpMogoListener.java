/*
 * Implements every MogoListener callback with an empty body, so an ad controller can be given a
 * listener that reacts to nothing.
 */
package cn.mirelor.crack2unlock.ad;

import android.view.ViewGroup;

import cn.mirelor.android.ad.mogo.natives.adapters.MogoCustomEventPlatformEnum;
import cn.mirelor.android.ad.mogo.controller.listener.MogoListener;

public final class NoOpMogoListener implements MogoListener{
	@Override
	public final void onClickAd(String adName) {
		
	}

	@Override
	public final boolean onCloseAd() {
		return false;
	}

	@Override
	public final void onCloseMogoDialog() {
		
	}

	@Override
	public final void onFailedReceiveAd() {
		
	}

	@Override
	public final void onInitFinish() {
		
	}

	@Override
	public final void onReceiveAd(ViewGroup adView, String adName) {
		
	}

	@Override
	public final void onRealClickAd() {
		
	}

	@Override
	public final void onRequestAd(String adName) {
		
	}

	@Override
	public final Class getCustomEvemtPlatformAdapterClass(
			MogoCustomEventPlatformEnum platform) {
		// Returns null for every platform, supplying no custom-event adapter class.
		return null;
	}

}
