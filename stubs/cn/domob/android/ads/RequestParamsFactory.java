/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;

import cn.domob.android.model.request.AdRequest;
import cn.domob.android.net.RequestParams;

public class RequestParamsFactory {

	public static RequestParams buildInfoParams(Context context, String placementId) {
		return null;
	}

	public static RequestParams buildConfigParams(Context context, String placementId) {
		return null;
	}

	public static RequestParams buildAdParams(Context context, AdRequest request) {
		return null;
	}
}
