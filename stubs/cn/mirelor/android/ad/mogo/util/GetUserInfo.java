/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.util;

import android.content.Context;

public class GetUserInfo {
	public static boolean IsCanUseSdCard() {
		return false;
	}

	public static String getAndroidId(Context context) {
		return null;
	}

	public static String getCell(Context context) {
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

	public static String getImsi(Context context) {
		return null;
	}

	public static String getIpAddress() {
		return null;
	}

	public static String getLac(Context context) {
		return null;
	}

	public static String getLanguage() {
		return null;
	}

	public static String getNetworkType(Context context) {
		return null;
	}

	public static String getPackageName(Context context) {
		return null;
	}

	public static String getPremiumDeviceType(Context context) {
		return null;
	}

	public static String getPremiumLanguage() {
		return null;
	}

	public static String getPremiumNetworkType(Context context) {
		return null;
	}

	public static String getS2sNetworkType(Context context) {
		return null;
	}

	public static String getSDcardPath() {
		return null;
	}

	public static String getUtdid(Context context) {
		return null;
	}

	public static boolean isTabletDevice(Context context) {
		return false;
	}
}
