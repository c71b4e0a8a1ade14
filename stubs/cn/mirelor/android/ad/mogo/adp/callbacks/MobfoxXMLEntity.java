/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

class MobfoxXMLEntity {
	String getClicktype() {
		return null;
	}

	String getClickurl() {
		return null;
	}

	String getHtmlString() {
		return null;
	}

	String getType() {
		return null;
	}
}
