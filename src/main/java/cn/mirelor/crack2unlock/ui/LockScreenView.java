/*
 * Turns presses into crack points and closes the overlay once a point's taps reach the configured
 * count. start loads the settings, resets the background and clears old points, so it must run
 * before touches are handled. onTouchEvent keeps the ImageView children in step with lockPoints:
 * each press advances the nearest point or adds a new one. LockPointFactory chooses the crack
 * image and the end, and release frees the single MediaPlayer used for the sound.
 */
package cn.mirelor.crack2unlock.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.mirelor.crack2unlock.R;
import cn.mirelor.crack2unlock.model.GuideItemState;
import cn.mirelor.crack2unlock.service.OverlayListener;
import cn.mirelor.crack2unlock.utils.LockPointFactory;

import java.util.ArrayList;

/**
 * Full-screen lock overlay shown by WakeUpReceiver. It cracks where it is tapped, by the same
 * rules as LockActivity, and calls the listener's onDismiss once LockPointFactory gives no next
 * state.
 */
public class LockScreenView extends RelativeLayout {

	private final OverlayListener listener;
	/**
	 * Live points in tap order. Each point's icon is a child of this view, and the first point
	 * within reach of a press wins.
	 */
	private final ArrayList<GuideItemState> lockPoints = new ArrayList<GuideItemState>();
	private int clickTimes;
	private boolean voiceEnabled;
	private boolean vibrationEnabled;
	private MediaPlayer mediaPlayer;

	public LockScreenView(Context context, OverlayListener listener) {
		super(context);
		this.listener = listener;
	}

	/**
	 * Reads the settings and shows the wallpaper as LockActivity chooses it.
	 */
	public void start() {
		SharedPreferences preferences = getContext().getSharedPreferences("config",
				Context.MODE_PRIVATE);
		// With the default of 4 taps, a new point starts at stage max(0, 3+1-4) = 0 and shows
		// crack_1. Its fourth tap gets null from nextState and dismisses.
		clickTimes = preferences.getInt("clicktimes", 4);
		voiceEnabled = preferences.getBoolean("voice", true);
		vibrationEnabled = preferences.getBoolean("vibration", true);
		Drawable wallpaper = null;
		if (preferences.getBoolean("diy", false)) {
			// A missing or undecodable file leaves wallpaper null, which falls back to bizhi3.
			wallpaper = Drawable.createFromPath(getContext()
					.getFileStreamPath("wallpaper.jpg").getAbsolutePath());
		}
		if (wallpaper != null) {
			setBackgroundDrawable(wallpaper);
		} else {
			setBackgroundResource(R.drawable.bizhi3);
		}
		removeAllViews();
		lockPoints.clear();
	}

	public void release() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return true;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		float density = getResources().getDisplayMetrics().density;
		// At density 1.5 the icon is (int) (300 + 0.5) = 300 px square, and the reach tested below
		// is 60 px.
		int lockSize = (int) (200 * density + 0.5f);
		ImageView icon = new ImageView(getContext());
		GuideItemState state = null;
		for (GuideItemState point : lockPoints) {
			if (Math.hypot(point.getLeft() - x, point.getTop() - y) < (int) (40 * density + 0.5f)) {
				state = LockPointFactory.nextState(icon, point.getBottom(),
						point.getRight() + 1, clickTimes);
				if (state == null) {
					// The listener releases this view as it takes it down.
					listener.onDismiss();
					return true;
				}
				// The advanced crack stays centred on the point's first press rather than moving
				// to the new one.
				x = point.getLeft();
				y = point.getTop();
				removeView(point.getIcon());
				lockPoints.remove(point);
				// Leaving the loop at once stops the iteration after the list has been changed.
				break;
			}
		}
		if (state == null) {
			state = LockPointFactory.createState(icon, clickTimes);
		}
		state.setLeft(x);
		state.setTop(y);
		LayoutParams params = new LayoutParams(lockSize, lockSize);
		// Subtracting half the size centres the icon on the press, e.g. 100 - 150 = -50 at density
		// 1.5.
		params.leftMargin = x - lockSize / 2;
		params.topMargin = y - lockSize / 2;
		lockPoints.add(state);
		addView(icon, params);

		if (voiceEnabled) {
			// Freeing the previous player first means at most one crack sound is held at a time.
			release();
			mediaPlayer = MediaPlayer.create(getContext(),
					LockPointFactory.getSoundResource(state.getRight()));
			if (mediaPlayer != null) {
				mediaPlayer.start();
			}
		}
		if (vibrationEnabled) {
			((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
		}
		return true;
	}
}
