/*
 * Checks TriggerActivity under Robolectric. Setting it up already stops DelayService. A touch
 * stores the raw screen point as x and y in the config preferences, starts TriggerService and
 * finishes the activity. Key downs are all reported as handled, and none of them finishes the
 * activity.
 */
package cn.mirelor.crack2unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.mirelor.crack2unlock.service.DelayService;
import cn.mirelor.crack2unlock.service.TriggerService;

@RunWith(RobolectricTestRunner.class)
public class TriggerActivityTest {

	@Test
	public void touchStoresRawPointAndStartsTriggerService() {
		TriggerActivity activity = Robolectric.buildActivity(TriggerActivity.class).setup().get();
		// setup() alone leads to the stop, before any touch is sent.
		assertEquals(DelayService.class.getName(),
				shadowOf(activity).getNextStoppedService().getComponent().getClassName());
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 300, 0);
		// After this offset getX and getY give 100 and 250 while the raw point stays 120 and 300,
		// so the asserts below pass only if the raw point is stored.
		down.offsetLocation(-20, -50); // the view's own x, y now differ from the raw ones
		activity.findViewById(R.id.rl_activity_trigger).dispatchTouchEvent(down);
		SharedPreferences prefs = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
		assertEquals(120, prefs.getInt("x", 0));
		assertEquals(300, prefs.getInt("y", 0));
		assertEquals(TriggerService.class.getName(),
				shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void everyKeyIsConsumed() {
		TriggerActivity activity = Robolectric.buildActivity(TriggerActivity.class).setup().get();
		for (int key : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_A }) {
			// Each key down must return true; the matching key up is only sent to complete the
			// pair, and its result is not checked.
			assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
		}
		// No key, BACK and HOME included, ends the activity.
		assertFalse(activity.isFinishing());
	}
}
