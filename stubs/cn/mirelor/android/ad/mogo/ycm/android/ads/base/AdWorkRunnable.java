/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.base;

class AdWorkRunnable implements Runnable {

	AdWorkRunnable(AdHandlerThread thread) {
	}

	@Override
	public void run() {
	}
}
