/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

class DownloadTask {

	String getAdId() {
		return null;
	}

	String getResourceId() {
		return null;
	}

	String getPackageName() {
		return null;
	}

	String getAppName() {
		return null;
	}

	String getTracker() {
		return null;
	}

	int getNotificationId() {
		return 0;
	}
}
