/*
 * Launches SplashActivity with the launcher intent and advances the main looper through the 3000
 * ms wait. It checks that exactly one next screen starts: the guide on first launch, with lock
 * defaults stored, or the main screen once "init" is set. Pressing back before the timeout leaves
 * nothing scheduled.
 */
package cn.mirelor.crack2unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	/** Launches the splash and lets both the splash ad and the 3000 ms timeout run. */
	private Intent launch() {
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class,
				StartApp.launcherIntent()).setup().get();
		// 3000 ms is the timeout the splash waits before moving on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		// A second started activity would mean the ad and the timeout both navigated.
		assertNull(shadowOf(activity).getNextStartedActivity());
		return next;
	}

	@Test
	public void firstLaunchOpensGuideAndTurnsLockOn() {
		Intent next = launch();
		assertEquals(Guide1Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(prefs().getBoolean("lock", false));
		assertFalse(prefs().getBoolean("service", true));
	}

	@Test
	public void laterLaunchOpensMainScreen() {
		prefs().edit().putBoolean("init", true).commit();
		Intent next = launch();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Later launches write no lock default.
		assertFalse(prefs().contains("lock"));
	}

	@Test
	public void backBeforeTheTimeoutDropsIt() {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(
				SplashActivity.class, StartApp.launcherIntent()).create();
		splash.get().onBackPressed();
		splash.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// A zero next task time means nothing is left scheduled on the main looper.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
