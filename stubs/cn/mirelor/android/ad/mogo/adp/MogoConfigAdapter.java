/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp;

import android.content.Context;

import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigData;

import java.util.List;

public class MogoConfigAdapter {
	public static MogoConfigData parseConfig(String json, String countryCode) {
		return null;
	}

	public static void startDownload(Context context, List adList, String link) {
	}
}
