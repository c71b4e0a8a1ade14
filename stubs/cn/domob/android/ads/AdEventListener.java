/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.app.Activity;

import cn.domob.android.ads.AdManager.ErrorCode;

public interface AdEventListener {
	void onAdClicked(AdView adView);

	void onAdFailed(AdView adView, ErrorCode code);

	void onAdOverlayDismissed(AdView adView);

	void onAdOverlayPresented(AdView adView);

	Activity onAdRequiresCurrentContext();

	void onEventAdReturned(AdView adView);

	void onLeaveApplication(AdView adView);
}
