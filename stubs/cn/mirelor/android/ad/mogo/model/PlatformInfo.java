/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.model;

public class PlatformInfo {
	public String bannerApiAdapter;
	public String bannerSdkAdapter;
	public int bannerType;
	public int interstitialFlag;
	public String interstitialApiAdapter;
	public String interstitialSdkAdapter;
	public int interstitialType;
	public String splashApiAdapter;
	public String splashSdkAdapter;
	public int splashType;
	public String videoApiAdapter;
	public int videoFlag;
	public String videoSdkAdapter;
	public int videoType;
}
