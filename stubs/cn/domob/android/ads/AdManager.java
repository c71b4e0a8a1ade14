/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;

import cn.domob.android.manager.AdListener;

public class AdManager {

	public static class ErrorCode {
	}

	public static AdManager getInstance() {
		return null;
	}

	public void load(Context context, String bType, AdListener listener) {
	}

	public void loadWithKeywords(Context context, String bType, String keywords, AdListener listener) {
	}

	public void loadWithProfile(Context context, String bType, String keywords, String age,
			boolean gender, String role, String consumption, AdListener listener) {
	}
}
