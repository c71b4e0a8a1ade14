/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

import android.content.Context;

public class FileDownloader {

	public static FileDownloader getInstance() {
		return null;
	}

	public void download(Context context, String url, String tag, FileDownloadListener listener) {
	}

	public void stopDownloads(String tag) {
	}
}
