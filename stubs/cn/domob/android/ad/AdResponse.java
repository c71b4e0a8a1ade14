/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ad;

public class AdResponse {
	public Info info;

	public static class Info {
		public String adId;
		public String tracker;
		public boolean reportLandingUrl;
	}
}
