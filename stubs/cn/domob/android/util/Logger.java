/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

/**
 * Logs nothing. SdkLogger is the same logger under another name.
 */
public class Logger {

	public Logger(String tag) {
	}

	public static String getTag() {
		return null;
	}

	public void e(String message) {
	}

	public void error(String message) {
	}

	public void warn(String message) {
	}

	public void info(String message) {
	}

	public void debug(String message) {
	}

	public void logException(Exception e) {
	}

	public void printStackTrace(Throwable t) {
	}
}
