/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.fetch;

import android.content.Context;

public class FetchManager {

	public static FetchManager getInstance() {
		return null;
	}

	public void fetch(Context context, String url, String path, String fileName, boolean flag,
			Object extra, String resourceType, FetchListener listener) {
	}
}
