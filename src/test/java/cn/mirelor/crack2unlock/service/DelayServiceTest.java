/*
 * Stores a delay of 3 in the config preferences, starts DelayService and steps the main looper's
 * clock. TriggerActivity must not be started at 2999 ms but must be started at 3000 ms, which
 * shows the stored value is taken as seconds.
 */
package cn.mirelor.crack2unlock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mirelor.crack2unlock.TriggerActivity;

@RunWith(RobolectricTestRunner.class)
public class DelayServiceTest {

	@Test
	public void opensTriggerActivityAfterTheDelayAndNotBefore() {
		Application app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("delay", 3).commit();
		Robolectric.buildService(DelayService.class).create().startCommand(0, 1);
		// 2999 ms is one short of 3 × 1000; the single 1 ms step after the assert reaches the due
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
		assertNull(shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// Activities the service starts are recorded on the application's shadow, so that is where
		// the test looks.
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(TriggerActivity.class.getName(), next.getComponent().getClassName());
	}
}
