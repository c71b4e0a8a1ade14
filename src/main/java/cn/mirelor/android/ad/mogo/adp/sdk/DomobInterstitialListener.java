/*
 * Routes Domob interstitial events to the DomobInterstitialAdapter it was built with. Ready and
 * failed events become the request result. A dismiss reports the close and then the Domob
 * dismissal. A click is counted against the adapter's ration on the interstitial core when that
 * core can still be reached. Leave-app, present and landing-page events are ignored.
 */
package cn.mirelor.android.ad.mogo.adp.sdk;

import cn.domob.android.ads.AdManager.ErrorCode;
import cn.domob.android.ads.InterstitialAd;
import cn.domob.android.ads.InterstitialAdListener;
import cn.mirelor.android.ad.mogo.itl.MogoInterstitialCore;
import cn.mirelor.android.ad.mogo.util.L;

import java.lang.ref.WeakReference;

final class DomobInterstitialListener implements InterstitialAdListener{

	final DomobInterstitialAdapter adapter;
	DomobInterstitialListener(DomobInterstitialAdapter adapter){
		this.adapter = adapter;
	}
	
	public final void onInterstitialAdClicked(InterstitialAd ad) {
		L.i("AdsMOGO SDK", "DomobSDK onInterstitialAdClicked");
		WeakReference<MogoInterstitialCore> adMogoCoreInstance = adapter.getMogoInterstitialCore();
		// Either the weak reference or its target may be null, and then the click is not counted.
		if (adMogoCoreInstance != null) {
			MogoInterstitialCore interstitialCore = adMogoCoreInstance.get();
			if (interstitialCore != null) {
				interstitialCore.countClick(adapter.getRation());
			}
		}
	}

	public final void onInterstitialAdDismiss() {
		L.i("AdsMOGO SDK", "DomobSDK onInterstitialAdDismiss");
		// The close is reported with false before the dismissal is reported on the ad object.
		adapter.sendInterstitialCloseed(false);
		adapter.domobAdDismiss(adapter.intAD);
	}

	public final void onInterstitialAdFailed(ErrorCode code) {
		L.d("AdsMOGO SDK", "Domob InterstitialAd Failed :" + code);
		adapter.sendInterstitialRequestResult(false);
	}

	public final void onInterstitialAdLeaveApplication() {
		
	}

	public final void onInterstitialAdPresent() {
		
	}

	public final void onInterstitialAdReady() {
		adapter.sendReadyed();
	}

	public final void onLandingPageClose() {
		
	}

	public final void onLandingPageOpen() {
		
	}
	

}
