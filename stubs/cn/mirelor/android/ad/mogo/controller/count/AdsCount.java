/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.controller.count;

import java.util.List;

public class AdsCount {
	public AdsCount clone() {
		return null;
	}

	public String getActionTag() {
		return null;
	}

	public String getAid() {
		return null;
	}

	public List<String> getClickList() {
		return null;
	}

	public List<String> getImpList() {
		return null;
	}

	public String getNid() {
		return null;
	}

	public String getType() {
		return null;
	}
}
