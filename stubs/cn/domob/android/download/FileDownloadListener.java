/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

import java.io.File;

public interface FileDownloadListener {
	void onProgress(long totalBytes, long currentBytes);

	void onDownloadResult(DownloadResult result);

	void onStart(String source, String target);

	void onComplete(String source, String target, String mimeType, File file);
}
