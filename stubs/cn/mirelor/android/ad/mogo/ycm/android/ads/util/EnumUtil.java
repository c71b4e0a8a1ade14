/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.util;

public class EnumUtil {

	public enum CALENDAR_EVENT_PARAMETERS {
	}

	public enum EVENTS {
		calendarAddedEvent, pictureAdded
	}

	public enum EXPAND_PROPERTIES {
		width, height, useCustomClose
	}

	public enum FEATURES {
		inlineVideo
	}

	public enum FORCE_ORIENTATION_PROPERTIES {
		portrait, landscape, none
	}

	public enum ORIENTATION_PROPERTIES {
	}

	public enum PLACEMENT_TYPES {
		inline, interstitial
	}

	public enum RESIZE_CUSTOM_CLOSE_POSITION {
		top_left, top_center, top_right, center, bottom_left, bottom_center, bottom_right
	}

	public enum RESIZE_PROPERTIES {
	}

	public enum STATES {
		loading, DEFAULT, expanded
	}
}
