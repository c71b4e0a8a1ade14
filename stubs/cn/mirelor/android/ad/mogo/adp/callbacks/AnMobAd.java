/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

/**
 * The type of AnMobAPIAdapter.ad, which the callers use but never name.
 */
class AnMobAd {
	String clickUrl;
}
