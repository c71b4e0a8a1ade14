/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource;

/**
 * The type of MogoConfigCenter.adsMogoConfigDataList, which the callers use but never name.
 */
public class MogoConfigDataList {
	public void addConfig(MogoConfigData configData) {
	}

	public void addSplashConfig(MogoConfigData configData) {
	}

	public MogoConfigData getConfig(boolean flag) {
		return null;
	}

	public int size() {
		return 0;
	}
}
