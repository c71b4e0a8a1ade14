/*
 * Relays AdItstController events to the AdInterstitialListener held by the owning AdInterstitial,
 * one to one with identical method names. The listener field is read on each event rather than
 * captured, so it may be assigned after construction; when it is null the event is dropped.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdItstControllerListener;

final class InterstitialListenerAdapter implements AdItstControllerListener {

	private AdInterstitial interstitial;

	/**
	 * Keeps the facade rather than its listener, which allows late binding.
	 */
	InterstitialListenerAdapter(AdInterstitial interstitial) {
		this.interstitial = interstitial;
	}

	@Override
	public final void onClickItst() {
		if (interstitial.mItstListener != null) {
			interstitial.mItstListener.onClickItst();
		}
	}

	@Override
	public final void onCloseItst() {
		if (interstitial.mItstListener != null) {
			interstitial.mItstListener.onCloseItst();
		}
	}

	@Override
	public final void onDisplayItst() {
		if (interstitial.mItstListener != null) {
			interstitial.mItstListener.onDisplayItst();
		}
	}

	@Override
	public final void onFailedToReceiveItstAd() {
		if (interstitial.mItstListener != null) {
			interstitial.mItstListener.onFailedToReceiveItstAd();
		}
	}

	@Override
	public final void onReceivedItstAd() {
		if (interstitial.mItstListener != null) {
			interstitial.mItstListener.onReceivedItstAd();
		}
	}
}
