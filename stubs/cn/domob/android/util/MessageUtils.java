/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

import android.content.Context;

public class MessageUtils {

	public static void showMessage(Context context, String title, String message) {
	}
}
