/*
 * Drives the guide pages with synthetic horizontal swipes and checks which activity each page
 * starts next. Fast, long swipes move forward or back, while short or very slow ones do nothing.
 * The first page's back swipe leads to the main screen, the last page records "init" and opens the
 * Huawei page, and a click on that page starts the app.
 */
package cn.mirelor.crack2unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	/** A horizontal swipe from fromX to toX that takes the given time, sent as touches. */
	private static void swipe(Activity activity, float fromX, float toX, long millis) {
		// Sends a down at y = 400, four moves at 1/5 to 4/5 of the distance and time, then an up
		// at toX.
		long down = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 400, 0));
		for (int i = 1; i <= 4; i++) {
			activity.dispatchTouchEvent(MotionEvent.obtain(down, down + millis * i / 5,
					MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, 400, 0));
		}
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, toX, 400, 0));
	}

	private static String next(Activity activity) {
		// Throws if no activity was started, so tests that expect no navigation read the queue
		// directly.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void flingsPageForwardAndBack() {
		Activity guide2 = Robolectric.buildActivity(Guide2Activity.class).setup().get();
		// A 300 px leftward swipe in 100 ms counts as forward.
		swipe(guide2, 400, 100, 100);
		assertEquals(Guide3Activity.class.getName(), next(guide2));
		assertTrue(guide2.isFinishing());

		Activity guide3 = Robolectric.buildActivity(Guide3Activity.class).setup().get();
		swipe(guide3, 100, 400, 100);
		assertEquals(Guide2Activity.class.getName(), next(guide3));
	}

	@Test
	public void shortOrSlowSwipesStayOnPage() {
		Activity guide = Robolectric.buildActivity(Guide4Activity.class).setup().get();
		// Only 80 px moved, then 300 px over 20 s. Neither swipe navigates.
		swipe(guide, 300, 220, 60);
		swipe(guide, 400, 100, 20000);
		assertNull(shadowOf(guide).getNextStartedActivity());
		assertFalse(guide.isFinishing());
	}

	@Test
	public void firstPageBackLeavesGuideForMainScreen() {
		Activity guide1 = Robolectric.buildActivity(Guide1Activity.class).setup().get();
		swipe(guide1, 100, 400, 100);
		assertEquals(MainActivity.class.getName(), next(guide1));
	}

	@Test
	public void lastPageStoresInitAndHuaweiPageStartsApp() {
		Activity guide5 = Robolectric.buildActivity(Guide5Activity.class).setup().get();
		swipe(guide5, 400, 100, 100);
		assertTrue(MainActivityTest.prefs().getBoolean("init", false));
		assertEquals(GuideActivity_Huawei.class.getName(), next(guide5));

		Activity huawei = Robolectric.buildActivity(GuideActivity_Huawei.class).setup().get();
		// The content root's first child is the page layout, and its last child is the control
		// that starts the app.
		ViewGroup page = (ViewGroup) ((ViewGroup) huawei.findViewById(android.R.id.content)).getChildAt(0);
		page.getChildAt(page.getChildCount() - 1).performClick();
		assertEquals(MainActivity.class.getName(), next(huawei));
		assertTrue(huawei.isFinishing());
	}
}
