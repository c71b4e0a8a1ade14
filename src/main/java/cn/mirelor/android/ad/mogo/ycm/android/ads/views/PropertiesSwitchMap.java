/*
 * Builds, at class load, tables that map EnumUtil constant ordinals to fixed case numbers, one for
 * close-button position and one for forced orientation. Because the numbering is keyed by ordinal,
 * it does not depend on the order in which the enums declare their constants.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil;

// Ordinal lookup tables used by switch statements over EnumUtil enums
final class PropertiesSwitchMap {
	/**
	 * Sized by the enum's value count; the positions listed below map to 1 through 6, and any
	 * constant not listed stays 0.
	 */
	static final int[] RESIZE_CUSTOM_CLOSE_POSITION = new int[EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.values().length];
	static final int[] FORCE_ORIENTATION_PROPERTIES;

	static {
		try {
			// Each NoSuchFieldError catch lets the class still load if that constant is absent at
			// runtime, leaving its slot at 0.
			RESIZE_CUSTOM_CLOSE_POSITION[EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.top_left.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			RESIZE_CUSTOM_CLOSE_POSITION[EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.top_center.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			RESIZE_CUSTOM_CLOSE_POSITION[EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.center.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			RESIZE_CUSTOM_CLOSE_POSITION[EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.bottom_left.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			RESIZE_CUSTOM_CLOSE_POSITION[EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.bottom_right.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			RESIZE_CUSTOM_CLOSE_POSITION[EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.bottom_center.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		// Same scheme as above: the two listed constants get 1 and 2, every other slot stays 0.
		FORCE_ORIENTATION_PROPERTIES = new int[EnumUtil.FORCE_ORIENTATION_PROPERTIES.values().length];
		try {
			FORCE_ORIENTATION_PROPERTIES[EnumUtil.FORCE_ORIENTATION_PROPERTIES.portrait.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			FORCE_ORIENTATION_PROPERTIES[EnumUtil.FORCE_ORIENTATION_PROPERTIES.landscape.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
