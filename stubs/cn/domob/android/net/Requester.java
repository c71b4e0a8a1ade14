/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.net;

import android.content.Context;

public class Requester {

	public Requester(Context context) {
	}

	public Response download(String url) {
		return null;
	}

	public void requestAsync(String url, RequestParams params, RequestCallback callback) {
	}

	public Response requestSync(String url, RequestParams params) {
		return null;
	}
}
