/*
 * Serves the newest versionCode as plain text from a local HttpServer on a free port. The app is
 * pointed at it through the umeng.update.url system property. MainActivity is then started with
 * init already true, and the update icon is checked. awaitAnswer polls the server's request count
 * and the icon's clickability while idling the main looper, so work the app posts once an answer
 * arrives gets to run. Request 1 is the check made at start and request 2 the one a click on the
 * icon makes.
 */
package cn.mirelor.crack2unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The update check against a small local server that serves the newest versionCode; the app's
 * own versionCode is 1.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	private HttpServer server;
	/**
	 * volatile because the server's handler thread reads it; a test sets it before startMain so
	 * both requests answer the same value.
	 */
	private volatile String newest = "1";
	/**
	 * Raised only after the body is written and the stream closed, so a count of n means n answers
	 * have been sent.
	 */
	private final AtomicInteger requests = new AtomicInteger();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, read back through getAddress() below; a backlog
		// of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/version", exchange -> {
			byte[] body = newest.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
			requests.incrementAndGet();
		});
		server.start();
		// Set after start so the URL carries the real port; cleared again in stopServer.
		System.setProperty("umeng.update.url",
				"http://127.0.0.1:" + server.getAddress().getPort() + "/version");
	}

	@After
	public void stopServer() {
		System.clearProperty("umeng.update.url");
		server.stop(0);
	}

	/** Runs the main looper until the answer to request number n has been handed on. */
	private void awaitAnswer(int n, View icon) throws InterruptedException {
		// Gives up after 250 rounds of 20 ms, about five seconds, without failing; the asserts
		// after it then report the outcome.
		for (int i = 0; i < 250 && (requests.get() < n || !icon.isClickable()); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more pause and idle lets tasks posted after both conditions became true, such as a
		// toast, run as well.
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private MainActivity startMain() throws InterruptedException {
		MainActivityTest.prefs().edit().putBoolean("init", true).commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waiting for the check made at start makes the click below request number 2.
		awaitAnswer(1, activity.findViewById(R.id.iv_main_activity_update));
		return activity;
	}

	@Test
	public void manualCheckWithoutUpdateShowsToastAndStopsIcon() throws Exception {
		MainActivity activity = startMain();
		// The start-up check found equal versions yet showed no toast, so only the manual check
		// reports that no update is needed.
		assertNull(ShadowToast.getTextOfLatestToast());
		View icon = activity.findViewById(R.id.iv_main_activity_update);

		icon.performClick();
		// While the check runs the icon takes no clicks and carries an animation.
		assertFalse(icon.isClickable());
		assertTrue(icon.getAnimation() != null);
		awaitAnswer(2, icon);

		assertTrue(icon.isClickable());
		assertNull(icon.getAnimation());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.s_message_noneed_to_update),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void manualCheckWithNewerVersionShowsNoToast() throws Exception {
		// Newer than the app's own 1, so the manual check finds an update and the test expects no
		// toast.
		newest = "2";
		MainActivity activity = startMain();
		View icon = activity.findViewById(R.id.iv_main_activity_update);
		icon.performClick();
		awaitAnswer(2, icon);
		assertTrue(icon.isClickable());
		assertNull(icon.getAnimation());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
