/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.listener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.io.InputStream;

import org.json.JSONObject;

public class JavascriptInterface {

	Context context;

	Handler mHandler;

	static String getJsonValue(JSONObject json, String key) {
		return null;
	}

	public Bundle getItstBundler() {
		return null;
	}

	InputStream getPicture(String url) {
		return null;
	}
}
