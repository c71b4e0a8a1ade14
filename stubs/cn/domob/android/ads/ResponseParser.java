/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;

import cn.domob.android.model.response.InfoResult;

import org.json.JSONException;

public class ResponseParser {

	public ResponseParser(Context context, String content, String appId) {
	}

	public AdData parse() throws JSONException {
		return null;
	}

	public static InfoResult parseInfo(String content) throws JSONException {
		return null;
	}
}
