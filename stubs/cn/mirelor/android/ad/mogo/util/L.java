/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.util;

public class L {
	public static void d(String tag, String msg) {
	}

	public static void d_developer(String tag, String msg) {
	}

	public static void e(String tag, String msg) {
	}

	public static void e(String tag, String msg, Throwable tr) {
	}

	public static void i(String tag, String msg) {
	}

	public static void v(String tag, String msg) {
	}
}
