/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.config;

public class Constants {
	public static String SCHEME;
	public static String SETTINGS_URL;
	public static String[] REQUIRED_PERMISSIONS;
}
