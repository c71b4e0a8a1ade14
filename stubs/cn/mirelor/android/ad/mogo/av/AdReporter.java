/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.av;

/**
 * The type of AdViewBridge.reporter, which the callers use but never name.
 */
public class AdReporter {
	public void reportClickType(int clickType) {
	}

	public void reportClose() {
	}

	public void reportEvent(String event) {
	}

	public void reportTouchDown(float x, float y, String sid, String type) {
	}

	public void reportTouchUp(float x, float y, String sid, String type) {
	}
}
