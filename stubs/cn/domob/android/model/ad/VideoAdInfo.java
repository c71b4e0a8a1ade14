/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.model.ad;

public class VideoAdInfo {
	public OverlayConfig overlayConfig;

	public static class OverlayConfig {
		public ControlBar controlBar;
		public Item logo;
		public Item label;
		public Item countdown;
		public Item closeButton;
	}

	public static class ControlBar {
		public boolean volumeButtonEnabled;
		public int volumeMode;
		public String learnMoreUrl;
	}

	/**
	 * One overlay element: the logo, the label (which alone has a text), the countdown or the
	 * close button.
	 */
	public static class Item {
		public boolean enabled;
		public int[] offset;
		public String text;
	}
}
