/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

/**
 * The type of MogoItlAdapter.countState, which the callers use but never name.
 */
class CountState {
	boolean getIsJsCount() {
		return false;
	}

	void setIsJsCount(boolean isJsCount) {
	}
}
