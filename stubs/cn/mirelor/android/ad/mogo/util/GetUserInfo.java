/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.util;

import android.content.Context;

public class GetUserInfo {
	public static String getAndroidId(Context context) {
		return null;
	}

	public static String getDeviceID(Context context) {
		return null;
	}

	public static String getIDByMAC(Context context) {
		return null;
	}

	public static String getImei(Context context) {
		return null;
	}

	public static String getPackageName(Context context) {
		return null;
	}

	public static String getSDcardPath() {
		return null;
	}

	public static String getUtdid(Context context) {
		return null;
	}
}
