/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil;

public class DeviceFeatures {

	public DeviceFeatures(Context context) {
	}

	public boolean isSupported(EnumUtil.FEATURES feature) {
		return false;
	}
}
