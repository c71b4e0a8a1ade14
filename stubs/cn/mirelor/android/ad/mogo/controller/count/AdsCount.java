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

	public int getType() {
		return 0;
	}

	public void setAdid(String adid) {
	}

	public void setAdn(int adn) {
	}

	public void setAdr(int adr) {
	}

	public void setAdsize(String adsize) {
	}

	public void setAppid(String appid) {
	}

	public void setName(String name) {
	}

	public void setNid(String nid) {
	}

	public void setNwid(int nwid) {
	}

	public void setType(int type) {
	}
}
