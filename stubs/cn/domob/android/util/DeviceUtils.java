/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

import android.content.Context;

import java.util.List;

/**
 * DeviceUtil is the same helper under another name.
 */
public class DeviceUtils {

	public static void setTurnOffList(List<String> turnOffList) {
	}

	public static boolean isNetworkAvailable(Context context) {
		return false;
	}

	public static String getImei(Context context) {
		return null;
	}

	public static String getMacAddress(Context context) {
		return null;
	}

	public static String getIvc(Context context) {
		return null;
	}

	public static String getDeviceExtra(Context context) {
		return null;
	}

	public static float getDensity(Context context) {
		return 0;
	}
}
