/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	public AdView(Context context, String publisherId, String placementId) {
		super(context);
	}

	public void setAdSize(String adSize) {
	}

	public void setRefreshable(boolean refreshable) {
	}

	public void setAdEventListener(AdEventListener listener) {
	}

	public void setUserGender(String gender) {
	}

	public void setUserBirthdayStr(String birthday) {
	}

	public void setUserPostcode(String postcode) {
	}

	public void requestAdForAggregationPlatform() {
	}
}
