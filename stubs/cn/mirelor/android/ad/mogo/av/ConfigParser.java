/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.av;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigData;
import cn.mirelor.android.ad.mogo.natives.config.MogoNativeConfigData;

public class ConfigParser {
	public static String getLocalData(Activity activity) {
		return null;
	}

	public static MogoConfigData loadConfig(Activity activity, String appId, String adType,
			String countryCode) {
		return null;
	}

	public static MogoNativeConfigData parseConfig(String config, String channel) {
		return null;
	}

	public static void saveConfig(Activity activity, String appId, String adType,
			String countryCode, String config) {
	}
}
