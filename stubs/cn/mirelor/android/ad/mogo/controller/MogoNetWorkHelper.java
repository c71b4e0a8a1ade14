/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller;

import java.util.HashMap;

public class MogoNetWorkHelper {
	public MogoNetWorkHelper() {
	}

	public MogoNetWorkHelper(int timeoutMillis) {
	}

	public String getContentByGetType(String url) {
		return null;
	}

	public int getStatusCodeByGetType(String url) {
		return 0;
	}

	public int getStatusCodeByGetType(String url, HashMap<String, String> headers) {
		return 0;
	}
}
