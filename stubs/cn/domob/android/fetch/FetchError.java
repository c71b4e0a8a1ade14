/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.fetch;

import java.io.File;

public class FetchError {

	/**
	 * The kinds of failure; DownloadResult reports its status in the same kinds.
	 */
	public enum Type {
		DOWNLOADFILE_EXISTING, STOP_DOWNLOAD, REPEAT_DOWNLOAD, SDCARD_UNMOUNTED, FREESPACE_LACK,
		NETWORK_ERROR, URL_ERROR;

		public String getMessage() {
			return null;
		}
	}

	/**
	 * The same kinds as Type, under the name that download.DownloadCallback uses.
	 */
	public static final class ErrorType {
		public static final Type DOWNLOADFILE_EXISTING = Type.DOWNLOADFILE_EXISTING;
	}

	public Type getType() {
		return null;
	}

	public String getErrorMessage() {
		return null;
	}

	public String getDetail() {
		return null;
	}

	public File getFile() {
		return null;
	}
}
