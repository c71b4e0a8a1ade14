/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.base;

import android.os.Handler;

public class RecordThread {

	public RecordThread(Handler handler) {
	}

	public void startBlow() {
	}

	public void stopBlow() {
	}
}
