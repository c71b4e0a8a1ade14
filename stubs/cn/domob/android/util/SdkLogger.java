/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

/**
 * The same logger as Logger, under the name that the cache package uses.
 */
public class SdkLogger extends Logger {

	public SdkLogger(String tag) {
		super(tag);
	}
}
