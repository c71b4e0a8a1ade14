/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.util;

import java.util.ArrayList;

public class MogoRequestDomain {
	public static String CONFIG_PATH_FORMAT;

	public static String urlClick;

	public static String getBaseDomain() {
		return null;
	}

	public static String getHost() {
		return null;
	}

	public static String getHostSuffix() {
		return null;
	}

	public static String getSecondDomain() {
		return null;
	}

	public static String getThirdDomain() {
		return null;
	}

	public static ArrayList<String> getThirdDomains() {
		return new ArrayList<String>();
	}
}
