/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.util;

import android.content.Context;
import android.graphics.Bitmap;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdEntity;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class Utils {

	public static void closeStream(InputStream in) {
	}

	public static Bitmap convertStreamToBitmap(InputStream in) throws IOException {
		return null;
	}

	public static int devicePixelToMraidPoint(int pixels, float scale) {
		return 0;
	}

	public static String getJsonValue(JSONObject json, String key) {
		return null;
	}

	public static String getMraidCretive(Context context, AdMaterial material, AdEntity data) {
		return null;
	}

	public static boolean isUserAllowOrientation(Context context) {
		return false;
	}

	public static Bitmap loadAssetsBitmap(Context context, String name) {
		return null;
	}
}
