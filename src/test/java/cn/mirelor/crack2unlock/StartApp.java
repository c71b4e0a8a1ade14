/*
 * Resolves the launcher activity through the package manager, builds it with that intent, then
 * moves the main looper's clock on by three seconds and builds the activity the first one started
 * in that time. Each of the two activities is printed under its simple class name. Below the name
 * come the texts found by a depth-first walk of its decor view.
 */
package cn.mirelor.crack2unlock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android starts it from the launcher, and prints the screen
 * that it reaches with that screen's texts. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Resolving with flags 0 gives null when no activity of this package accepts MAIN with
	 * LAUNCHER. The returned intent names the found activity explicitly, so the class and the
	 * intent handed to it agree.
	 */
	static Intent launcherIntent() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0);
		return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void start() throws Exception {
		// launcherIntent() is called twice, once for the class to build and once for the intent
		// the activity gets. setup() takes the activity through create, start, resume and visible.
		Activity splash = Robolectric.buildActivity(
				Class.forName(launcherIntent().getComponent().getClassName()).asSubclass(Activity.class),
				launcherIntent()).setup().get();
		print(splash);
		// Runs every main-looper task due within 3000 ms, so a start posted with a delay up to
		// that has happened.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		print(screen);
	}

	private static void print(Activity activity) {
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		printTexts(activity.getWindow().getDecorView());
	}

	private static void printTexts(View view) {
		// isShown() also drops views whose parent is gone or invisible, not just hidden views
		// themselves.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0
				&& view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
