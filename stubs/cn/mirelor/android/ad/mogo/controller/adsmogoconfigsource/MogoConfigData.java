/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource;

import cn.mirelor.android.ad.mogo.model.obj.Extra;

public class MogoConfigData {
	public Extra getExtra() {
		return null;
	}

	public String getLatitudeAndlongitude() {
		return null;
	}

	public void setLocalData(String localData) {
	}
}
