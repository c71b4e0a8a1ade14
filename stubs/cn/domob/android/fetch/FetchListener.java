/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.fetch;

import java.io.File;

public interface FetchListener {
	void onProgress(long current, long total);

	void onError(FetchError error);

	void onStart(String url, String path);

	/**
	 * The end of a fetch comes under one of two names; each listener takes one of them.
	 */
	default void onComplete(String url, String path, String mimeType, File file) {
	}

	default void onFinish(String packageName, String url, String actualUrl, File file) {
	}
}
