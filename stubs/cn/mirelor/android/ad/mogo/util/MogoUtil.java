/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.util;

public class MogoUtil {
	public static boolean hasRomConfig;

	public static boolean splashWaiting;

	public static boolean isValidConfig(String config) {
		return false;
	}
}
