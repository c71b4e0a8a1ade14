/*
 * Receives banner callbacks from the Domob ad view and passes the load outcome to the DomobAdapter
 * it was built with, reading and writing that adapter's package-private fields. A failure reports
 * false with the adapter's current view and then clears the view. A returned ad reports true and
 * keeps the view. The click, overlay and leave callbacks do nothing.
 */
package cn.mirelor.android.ad.mogo.adp.sdk;

import android.app.Activity;

import cn.domob.android.ads.AdEventListener;
import cn.domob.android.ads.AdManager.ErrorCode;
import cn.domob.android.ads.AdView;
import cn.mirelor.android.ad.mogo.util.L;

final class DomobAdViewListener implements AdEventListener{

	final DomobAdapter adapter;
	DomobAdViewListener(DomobAdapter adapter){
		this.adapter = adapter;
	}
	public final void onAdClicked(AdView adView) {
		
	}
	public final void onAdFailed(AdView adView, ErrorCode code) {
		L.d("AdsMOGO SDK", "Domob Failed code:" + code);
		// The view is cleared even when the activity is finishing, so a later clearCache finds no
		// view to dismiss.
		if (adapter.activity.isFinishing() == false) {
			adapter.sendResult(false, adapter.adView);
		}
		adapter.adView = null;
	}
	public final void onAdOverlayDismissed(AdView adView) {
		
	}
	public final void onAdOverlayPresented(AdView adView) {
		
	}
	public final Activity onAdRequiresCurrentContext() {
		return null;
	}
	public final void onEventAdReturned(AdView adView) {
		L.d_developer("AdsMOGO SDK", "Domob Success");
		if (adapter.activity.isFinishing() == false) {
			adapter.sendResult(true, adapter.adView);
		}
	}
	public final void onLeaveApplication(AdView adView) {
		
	}
}
