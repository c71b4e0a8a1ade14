/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.util;

/**
 * The same helper as StringUtils, under the name that the video package uses.
 */
public class StringUtil extends StringUtils {
}
