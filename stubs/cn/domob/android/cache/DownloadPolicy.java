/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.cache;

import android.content.Context;

import java.io.File;

class DownloadPolicy {

	static DownloadPolicy getInstance() {
		return null;
	}

	static void deleteFile(File file) {
	}

	static void deletePath(String path) {
	}

	boolean isDownloadEnabled() {
		return false;
	}

	boolean isGroupComplete(Context context, String groupId) {
		return false;
	}

	void onGroupCompleted(Context context) {
	}

	boolean isFileComplete(String path, long size) {
		return false;
	}
}
