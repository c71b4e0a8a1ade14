/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.util;

import java.util.GregorianCalendar;

public class MogoTargeting {
	public static GregorianCalendar getBirthDate() {
		return null;
	}

	public static Gender getGender() {
		return null;
	}

	public static String getPostalCode() {
		return null;
	}
}
