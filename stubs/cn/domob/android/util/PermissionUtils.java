/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

import android.content.Context;

public class PermissionUtils {

	public static boolean checkPermissions(Context context, String[] permissions, boolean log) {
		return false;
	}
}
