/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

import java.util.HashMap;

/**
 * StringUtil is the same helper under another name.
 */
public class StringUtils {

	public static boolean isEmpty(String s) {
		return false;
	}

	public static HashMap<String, String> parseQuery(String query) {
		return null;
	}
}
