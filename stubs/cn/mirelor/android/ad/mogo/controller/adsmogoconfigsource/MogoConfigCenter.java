/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource;

import android.view.ViewGroup;

import java.util.HashMap;

public class MogoConfigCenter {
	public static HashMap<String, MogoConfigData> ramConfigMap = new HashMap<String, MogoConfigData>();

	public MogoConfigDataList adsMogoConfigDataList;

	public int getAdSize() {
		return 0;
	}

	public int getAdType() {
		return 0;
	}

	public String getAppid() {
		return null;
	}

	public String getCountryCode() {
		return null;
	}

	public ViewGroup getView() {
		return null;
	}

	public void setAdType(int adType) {
	}

	public void setAdps(int adps) {
	}

	public void setAppid(String appid) {
	}

	public void setCountryCode(String countryCode) {
	}

	public void setCustomView(ViewGroup customView) {
	}

	public void setExpressMode(boolean expressMode) {
	}

	public void setHeight(int height) {
	}

	public void setPngSize(int pngSize) {
	}

	public void setView(ViewGroup view) {
	}

	public void setWidth(int width) {
	}
}
