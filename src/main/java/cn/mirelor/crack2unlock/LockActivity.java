/*
 * Shows a fake cracked screen in which every tap drops a crack image, in its own overlay window,
 * centred on the touch. A translucent full-screen catcher window added in onCreate receives the
 * taps and hands them to onTouch. onTouch either starts a new crack or moves the crack under the
 * finger to its next state from LockPointFactory. When the factory returns no state, every overlay
 * is removed and the activity finishes. Settings come from the config preferences, and while no
 * music plays, the music volume is set to the saved lock volume for the tap sounds and restored in
 * onPause.
 */
package cn.mirelor.crack2unlock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.mirelor.crack2unlock.model.GuideItemState;
import cn.mirelor.crack2unlock.utils.LockPointFactory;

import java.util.ArrayList;
import java.util.Iterator;

public class LockActivity extends Activity implements View.OnTouchListener {

	private WindowManager windowManager;
	private RelativeLayout lockLayout;
	private View touchCatcher;
	private SharedPreferences preferences;
	private AudioManager audioManager;
	private int maxVolume;
	private int userVolume;
	private int clickTimes;
	private boolean voiceEnabled;
	private boolean lockEnabled;
	private boolean diyWallpaper;
	private Vibrator vibrator;
	private int lockVolume;
	/**
	 * Set once in onCreate; when true, the volume is never changed and no tap sound plays.
	 */
	private boolean musicActive = false;
	private MediaPlayer mediaPlayer;
	private Drawable wallpaper;

	/**
	 * Cracks now on screen, each in its own window; getLeft and getTop hold the tap centre in raw
	 * screen pixels, which the hit test in onTouch uses.
	 */
	private ArrayList<GuideItemState> lockPoints;
	private int lockSize;
	private boolean vibrationEnabled;

	// 移除所有锁屏点和触摸层并关闭界面
	private void removeLockPoints() {
		// Crack images and the touch catcher were added straight to the window manager, not to this
		// activity's layout, so finish() alone would not take them off screen.
		windowManager.removeView(touchCatcher);
		if (lockPoints.size() > 0) {

			Iterator<GuideItemState> iterator = lockPoints.iterator();
			while (iterator.hasNext()) {
				GuideItemState lockPoint = iterator.next();
				windowManager.removeView(lockPoint.getIcon());
			}
		}

		finish();
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating: 200 dp at density 2.0 gives
	 * 400.5, so 400 px.
	 */
	private static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}

	@Override
	public void onAttachedToWindow() {
		// The wallpaper field is filled in onResume, which runs before the window is attached.
		if (diyWallpaper) {
			getWindow().setBackgroundDrawable(wallpaper);
		} else {
			getWindow().setBackgroundDrawableResource(R.drawable.bizhi3);

		}
		super.onAttachedToWindow();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(0x80000000, 0x80000000);
		setContentView(R.layout.activity_lock);
		lockPoints = new ArrayList<GuideItemState>();

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		preferences = getSharedPreferences("config", MODE_PRIVATE);
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		// The catcher is a separate full-screen window of the system error type, so it sits above
		// ordinary windows and its taps reach onTouch.
		final WindowManager.LayoutParams catcherParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
		touchCatcher = LayoutInflater.from(this)
				.inflate(R.layout.activity_lock, null);
		touchCatcher.setOnTouchListener(this);
		catcherParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		catcherParams.format = PixelFormat.TRANSLUCENT;
		windowManager.addView(touchCatcher, catcherParams);

		lockLayout = (RelativeLayout) findViewById(R.id.rl_activity_lock);
		lockEnabled = preferences.getBoolean("lockStatus", true);
		vibrationEnabled = preferences.getBoolean("vibration", true);
		diyWallpaper = preferences.getBoolean("diy", false);
		// How many taps a crack takes; passed to LockPointFactory on every tap, default 4.
		clickTimes = preferences.getInt("clicktimes", 4);
		voiceEnabled = preferences.getBoolean("voice", true);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		if (voiceEnabled) {
			// If music is already playing, its volume is left alone and tap sounds stay off;
			// otherwise the user's volume is saved for onPause and the stored lock volume is
			// applied.
			if (audioManager.isMusicActive()) {
				musicActive = true;
			} else {
				userVolume = audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				lockVolume = preferences.getInt("myvolume", -100);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						lockVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back, menu and search are consumed so they cannot leave the cracked screen; other keys
		// return false and count as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU
				|| keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;

		}
		return false;

	}

	@Override
	protected void onPause() {
		// 仅在锁屏时修改过音量的情况下恢复用户音量
		if (voiceEnabled && !musicActive) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, userVolume,
					AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
		}

		super.onPause();
		onDestroy();
	}

	@Override
	protected void onResume() {
		// 加载壁纸
		wallpaper = Drawable.createFromPath(getFileStreamPath("wallpaper.jpg")
				.getAbsolutePath());
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		onDestroy();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Only ACTION_DOWN is handled; moves and lifts return false.
		switch (event.getAction()) {
		default:
			return false;

		case MotionEvent.ACTION_DOWN:
			ImageView iconForCreate = new ImageView(this);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.TYPE_TOAST);
			// Top-left gravity makes x and y absolute screen offsets, so subtracting half the size
			// centres the image on the tap: at density 2.0, a tap at (500, 800) gives a 400 px
			// square at (300, 600).
			params.gravity = Gravity.TOP | Gravity.LEFT;
			params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			params.format = PixelFormat.TRANSLUCENT;
			lockSize = dpToPx(view.getContext(), 200F);

			int x = (int) event.getRawX();
			int y = (int) event.getRawY();
			params.height = lockSize;
			params.width = lockSize;
			params.x = x - lockSize / 2;
			params.y = y - lockSize / 2;

			boolean unlock = false;
			boolean newStateFlag = true;
			GuideItemState lockPointState = null;
			for (Iterator<GuideItemState> iterator = lockPoints.iterator(); iterator
					.hasNext();) {
				GuideItemState lockPoint = iterator.next();

				int pointX = lockPoint.getLeft();
				int pointY = lockPoint.getTop();
				// A tap hits a crack when it lands under 40 dp from that crack's centre; the loop
				// breaks at the first such crack in list order.
				if (Math.sqrt((pointY - y) * (pointY - y) + (pointX - x) * (pointX - x))
						< dpToPx(view.getContext(), 40F)) {
					// 点中已有的锁屏点，切换到下一个状态并移除当前的锁屏点
					lockPointState = LockPointFactory.nextState(
							iconForCreate, lockPoint.getBottom(),
							lockPoint.getRight() + 1, clickTimes);

					if (lockPointState == null) {
						// 点击次数已满，解锁
						unlock = true;
					} else {
						// The replacement keeps the old crack's centre and window position, and
						// the old window and list entry are removed so that only the new one
						// stays.
						lockPointState.setLeft(lockPoint.getLeft());
						lockPointState.setTop(lockPoint.getTop());
						params.x = lockPoint.getLeft() - lockSize / 2;
						params.y = lockPoint.getTop() - lockSize / 2;
						windowManager.removeView(lockPoint.getIcon());
						iterator.remove();
						newStateFlag = false;
					}
					break;
				}

			}

			if (unlock) {
				removeLockPoints();
				return true;
			}
			// No crack was hit, so a fresh crack starts at the tap.
			if (newStateFlag) {
				lockPointState = LockPointFactory.createState(iconForCreate,
						clickTimes);
				lockPointState.setLeft(x);
				lockPointState.setTop(y);
			}
			// These flags replace the ones set above; an untouchable crack window lets later taps
			// fall through to the catcher below.
			params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
			lockPoints.add(lockPointState);
			windowManager.addView(lockPointState.getIcon(), params);
			// Only one tap sound plays at a time. The previous player is released first, which stops
			// a sound that is still playing, and the sound resource is chosen from the point's
			// getRight() value.
			if (voiceEnabled && !musicActive) {
				if (mediaPlayer != null) {
					mediaPlayer.release();
					mediaPlayer = null;
				}

				mediaPlayer = MediaPlayer.create(this,
						LockPointFactory.getSoundResource(lockPointState
								.getRight()));
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				float volume = (float) ((double) lockVolume / maxVolume);
				System.out.println("设置音量：" + volume);

				mediaPlayer.start();

			}

			// A 100 ms buzz for each tap when vibration is on.
			if (vibrationEnabled) {
				vibrator.vibrate(100);
			}
			return true;

		}

	}
}
