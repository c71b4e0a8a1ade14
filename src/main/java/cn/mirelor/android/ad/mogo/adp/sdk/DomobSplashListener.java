/*
 * Forwards Domob splash events to its DomobSplashAdapter. A present reports success and a load
 * failure reports failure. A dismiss ends play on the core listener, clears that listener, and
 * reports the dismissal to the Domob splash object.
 */
package cn.mirelor.android.ad.mogo.adp.sdk;

import cn.domob.android.ads.SplashAdListener;
import cn.mirelor.android.ad.mogo.util.L;

final class DomobSplashListener implements SplashAdListener{

	final DomobSplashAdapter adapter;
	DomobSplashListener(DomobSplashAdapter adapter){
		this.adapter = adapter;
	}
	
	public final void onSplashDismiss() {
		L.d("AdsMOGO SDK", "domob splash onSplashDismiss");
		// After a failure or timeout the core listener is already null, so only the dismissal
		// report runs.
		if (adapter.adsMogoCoreListener != null) {
			adapter.adsMogoCoreListener.playEnd();
			adapter.adsMogoCoreListener = null;
		}
		adapter.domobAdDismiss(adapter.splashAd);
	}

	public final void onSplashLoadFailed() {
		L.e("AdsMOGO SDK", "domob splash onSplashLoadFailed");
		adapter.sendResult(false);
	}

	public final void onSplashPresent() {
		L.d_developer("AdsMOGO SDK", "domob splash onSplashPresent");
		adapter.sendResult(true);
	}

}
