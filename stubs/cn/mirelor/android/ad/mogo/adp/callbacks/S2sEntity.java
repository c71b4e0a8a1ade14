/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import java.util.List;

/**
 * The type of MogoItlAdapter.s2sEntity, which the callers use but never name.
 */
class S2sEntity {
	String getAd_html() {
		return null;
	}

	String getAdid() {
		return null;
	}

	String getClk() {
		return null;
	}

	String getDurl() {
		return null;
	}

	String getIurl() {
		return null;
	}

	List getNetworks() {
		return null;
	}

	String getPkg() {
		return null;
	}

	int getPromptInstall() {
		return 0;
	}

	String getRurl() {
		return null;
	}

	String getSid() {
		return null;
	}

	String getTitle() {
		return null;
	}

	int getType() {
		return 0;
	}

	void setAd_html(String html) {
	}
}
