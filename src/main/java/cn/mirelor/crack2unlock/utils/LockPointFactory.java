package cn.mirelor.crack2unlock.utils;

import android.widget.ImageView;

import cn.mirelor.crack2unlock.R;
import cn.mirelor.crack2unlock.model.GuideItemState;

/**
 * Crack points of the lock screen. A point's right is the number of taps on it so far and its
 * bottom is its first crack stage, chosen so that the last tap before unlocking always shows the
 * heaviest crack.
 */
public final class LockPointFactory {

	private static final int[] CRACKS = { R.drawable.crack_1, R.drawable.crack_2,
			R.drawable.crack_3 };

	/**
	 * A new point after its first tap.
	 */
	public static GuideItemState createState(ImageView icon, int clickTimes) {
		return build(icon, Math.max(0, CRACKS.length + 1 - clickTimes), 1);
	}

	/**
	 * The point after its taps-th tap, or null once the taps reach clickTimes, which unlocks.
	 */
	public static GuideItemState nextState(ImageView icon, int firstStage, int taps,
			int clickTimes) {
		if (taps >= clickTimes) {
			return null;
		}
		return build(icon, firstStage, taps);
	}

	public static int getSoundResource(int taps) {
		return R.raw.crack2_01;
	}

	private static GuideItemState build(ImageView icon, int firstStage, int taps) {
		icon.setImageResource(CRACKS[Math.min(firstStage + taps - 1, CRACKS.length - 1)]);
		GuideItemState state = new GuideItemState();
		state.setIcon(icon);
		state.setRight(taps);
		state.setBottom(firstStage);
		return state;
	}
}
