/*
 * Exercises UnlockService through the shadow window manager, keyguard, telephony and broadcast
 * queue. Creating it sets service true in the config preferences, disables the keyguard and
 * registers for SCREEN_ON, and destroying it undoes all three. A SCREEN_ON shows one full-screen
 * LockScreenView unless one is already up or a call is ringing or off hook, and a call also takes
 * it down. Taps land on points; a tap within 40 dp of a point counts for it, and clicktimes taps
 * on one point close the screen.
 */
package cn.mirelor.crack2unlock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import cn.mirelor.crack2unlock.ui.LockScreenView;

@RunWith(RobolectricTestRunner.class)
public class UnlockServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("config", Context.MODE_PRIVATE);
	/**
	 * Used both to send the broadcast and to ask whether a receiver for it is registered.
	 */
	private final Intent screenOn = new Intent(Intent.ACTION_SCREEN_ON);

	@Before
	public void setUp() {
		// Every media source gets a 100 ms duration with no preparation delay, so a player created
		// during these tests can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	private List<View> windows() {
		WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		return ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews();
	}

	private void broadcast(Intent intent) {
		app.sendBroadcast(intent);
		// The broadcast is delivered through the main looper, so idle() runs the receiver before
		// the next assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void setCallState(int state) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
		// Idling runs whatever the state change posted to the main looper before the caller's
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A DOWN and an UP with the same time and point make one tap.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	private boolean keyguardEnabled() {
		KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
		return shadowOf(keyguard.newKeyguardLock("test")).isEnabled();
	}

	@Test
	public void whileRunningStoresServiceAndDisablesKeyguard() {
		ServiceController<UnlockService> controller = Robolectric.buildService(UnlockService.class).create();
		// The two getBoolean defaults are opposite, so each assert fails if the key is missing
		// rather than passing on the default.
		assertTrue(prefs.getBoolean("service", false));
		assertFalse(keyguardEnabled());
		assertTrue(shadowOf(app).hasReceiverForIntent(screenOn));

		controller.destroy();
		assertFalse(prefs.getBoolean("service", true));
		assertTrue(keyguardEnabled());
		assertFalse(shadowOf(app).hasReceiverForIntent(screenOn));
	}

	@Test
	public void screenOnShowsLockScreenThatClickTimesTapsUnlock() {
		prefs.edit().putInt("clicktimes", 3).commit();
		Robolectric.buildService(UnlockService.class).create();
		broadcast(screenOn);
		LockScreenView lock = (LockScreenView) windows().get(0);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lock.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lock.getLayoutParams().height);
		// The first two taps fall within 40 dp of each other and count for one point; the third,
		// at 100, 100 again, is tap 3 of clicktimes 3 and closes the screen.
		tap(lock, 100, 100);
		tap(lock, 110, 110);
		assertEquals(1, windows().size());
		assertEquals(1, lock.getChildCount());
		tap(lock, 100, 100);
		assertTrue(windows().isEmpty());
	}

	@Test
	public void callsTakeLockScreenDownAndKeepItAwayUntilIdle() {
		Robolectric.buildService(UnlockService.class).create();
		broadcast(screenOn);
		// A second SCREEN_ON while the screen is up adds no second window.
		broadcast(screenOn);
		assertEquals(1, windows().size());
		setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(windows().isEmpty());
		// While ringing, SCREEN_ON shows nothing.
		broadcast(screenOn);
		assertTrue(windows().isEmpty());

		setCallState(TelephonyManager.CALL_STATE_IDLE);
		// Back at idle, the next SCREEN_ON shows the screen again.
		broadcast(screenOn);
		assertEquals(1, windows().size());
		setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertTrue(windows().isEmpty());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void tapWithinFortyDpAdvancesAPointAndBeyondMakesANewOne() {
		prefs.edit().putInt("clicktimes", 3).commit();
		Robolectric.buildService(UnlockService.class).create();
		broadcast(screenOn);
		LockScreenView lock = (LockScreenView) windows().get(0);
		tap(lock, 100, 100);
		// 59 px from the first point, inside 60, so it counts for that point and no child is
		// added.
		tap(lock, 159, 100);
		assertEquals(1, lock.getChildCount());
		// 61 px below the first point, outside 60, so a second point is added.
		tap(lock, 100, 161);
		assertEquals(2, lock.getChildCount());
		// The third tap on the first point reaches clicktimes 3 and closes the screen, though the
		// second point has only one tap.
		tap(lock, 100, 100);
		assertTrue(windows().isEmpty());
	}
}
