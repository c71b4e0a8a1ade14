/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp;

import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.itl.MogoInterstitialCore;
import cn.mirelor.android.ad.mogo.model.obj.Ration;

import java.lang.ref.WeakReference;

public class MogoAdapter {
	protected WeakReference<MogoConfigInterface> adsMogoConfigInterfaceReference;

	public MogoCoreListener adsMogoCoreListener;

	public MogoAdapter(MogoConfigInterface configInterface, Ration ration) {
	}

	public void clearCache() {
	}

	public Ration click() {
		return null;
	}

	public void finish() {
	}

	public WeakReference<MogoInterstitialCore> getMogoInterstitialCore() {
		return null;
	}

	public Ration getRation() {
		return null;
	}

	public void handle() {
	}

	public void requestTimeOut() {
	}

	public void sendInterstitialCloseed(boolean flag) {
	}

	public void sendInterstitialRequestResult(boolean isSuccess) {
	}

	public void sendInterstitialShowSucceed() {
	}

	public void showInterstitialAd() {
	}

	public void shoutdownTimer() {
	}

	public void startFullTimer() {
	}

	public void startSplashTimer() {
	}

	public void startTimer() {
	}
}
