/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.util;

import android.app.Activity;

public class MogoScreenCalc {
	public static float getDensity(Activity activity) {
		return 0;
	}

	public static int getPngSize(Activity activity) {
		return 0;
	}

	public static boolean getScreenIsHorizontal(Activity activity) {
		return false;
	}

	public static int[] getWidthAndHeight(Activity activity) {
		return new int[0];
	}
}
