/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller;

import android.content.Context;

public class CountryCodeHelper {
	public static String getCountryCode(Context context) {
		return null;
	}
}
