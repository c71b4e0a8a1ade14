/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource;

import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;

public class ConfigCallService {
	public ConfigCallService(MogoConfigInterface configInterface, String timestamp) {
	}

	public MogoConfigData request() {
		return null;
	}
}
