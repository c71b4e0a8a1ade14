/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

public class Crypto {

	public static String encrypt(String key, String text) {
		return null;
	}
}
