/*
 * Runs LockActivity under Robolectric and reads its crack icons and touch catcher straight from
 * the window manager, since the activity adds them as windows. MediaPlayer creation and the
 * vibrator are observed through shadows. Taps go to the catcher, and the tests check the crack
 * images, positions, sound, vibration, unlocking and key handling against the "config"
 * preferences.
 */
package cn.mirelor.crack2unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() {
		// Every source reports a 100 ms duration with no preparation delay, so created players can
		// start at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// Records each MediaPlayer the code creates. The list is per test instance, so each test
		// starts empty.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	private static List<View> windows() {
		WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.WINDOW_SERVICE);
		return ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews();
	}

	private static List<ImageView> cracks() {
		List<ImageView> cracks = new ArrayList<ImageView>();
		for (View view : windows()) {
			if (view instanceof ImageView) {
				cracks.add((ImageView) view);
			}
		}
		return cracks;
	}

	private static View catcher() {
		View catcher = null;
		for (View view : windows()) {
			// catcher returns null once the catcher window has been removed, which marks an
			// unlock.
			if (view.getId() == R.id.rl_activity_lock) {
				catcher = view;
			}
		}
		return catcher;
	}

	private static void tap(float x, float y) {
		View catcher = catcher();
		long now = SystemClock.uptimeMillis();
		catcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		catcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static int crackImage(ImageView crack) {
		return shadowOf(crack.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void clickTimesTapsOnAPointUnlock() {
		// With 2 taps a point starts at stage 2, so the first tap shows crack_3 and the second
		// unlocks.
		prefs().edit().putInt("clicktimes", 2).commit();
		LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
		tap(100, 100);
		assertEquals(1, cracks().size());
		assertTrue(players.get(0).isPlaying());
		assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE))
				.getMilliseconds());
		assertFalse(activity.isFinishing());
		tap(100, 100);
		assertTrue(cracks().isEmpty());
		assertNull(catcher());
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void tapWithinFortyDpAdvancesAPointAndBeyondMakesANewOne() {
		// At hdpi the density is 1.5, so the reach is (int) (60 + 0.5) = 60 px and the icon is 300
		// px. With 3 taps the first stage is 1, so the first tap shows crack_2.
		prefs().edit().putInt("clicktimes", 3).commit();
		LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
		tap(100, 100);
		assertEquals(R.drawable.crack_2, crackImage(cracks().get(0)));
		// (159, 100) is 59 px from the point, so the point advances in place.
		tap(159, 100);
		assertEquals(1, cracks().size());
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) cracks().get(0)
				.getLayoutParams();
		assertEquals(100 - 150, params.x);
		assertEquals(100 - 150, params.y);
		assertEquals(R.drawable.crack_3, crackImage(cracks().get(0)));
		// (100, 161) is 61 px away, just beyond reach, so a second point appears.
		tap(100, 161);
		assertEquals(2, cracks().size());
		assertFalse(activity.isFinishing());
		// The first point's third tap unlocks, and both cracks are removed.
		tap(100, 100);
		assertTrue(cracks().isEmpty());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void soundAndVibrationFollowPrefs() {
		prefs().edit().putBoolean("voice", false).putBoolean("vibration", false).commit();
		LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
		tap(100, 100);
		assertTrue(players.isEmpty());
		assertFalse(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE))
				.isVibrating());
	}

	@Test
	public void backMenuAndSearchAreConsumed() {
		LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
		for (int key : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH }) {
			assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
		}
		assertFalse(activity.isFinishing());
		// Keys other than the three are not consumed.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}
}
