package cn.mirelor.crack2unlock.utils;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {

	/**
	 * Height of the system status bar in px, or 0 where the system declares none.
	 */
	public static int getStatusBarHeight(Context context) {
		Resources res = context.getResources();
		int id = res.getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}
}
