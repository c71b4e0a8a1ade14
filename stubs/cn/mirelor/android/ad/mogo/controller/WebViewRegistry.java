/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller;

import java.util.HashMap;

public class WebViewRegistry {
	public static HashMap<String, Object> getClickMap() {
		return new HashMap<String, Object>();
	}

	public static WebViewRegistry getInstance() {
		return null;
	}
}
