/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

import cn.domob.android.fetch.FetchError;

import java.io.File;

public class DownloadResult {

	public FetchError.Type getStatus() {
		return null;
	}

	public File getFile() {
		return null;
	}
}
