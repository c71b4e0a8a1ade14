/*
 * Drives TriggerService with a fake accelerometer, fake media and the shadow window manager.
 * Creating the service adds one square overlay window placed by the stored touch point and starts
 * a media player. A reading whose magnitude on any single axis is above 19 removes the window.
 * With lock true the first test also expects a 300 ms vibration, music volume back at the stored
 * uservolume, UnlockService started and the service stopped by itself. With lock false nothing is
 * started.
 */
package cn.mirelor.crack2unlock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import cn.mirelor.crack2unlock.utils.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class TriggerServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	/**
	 * A sensor built by ShadowSensor, which the shadow SensorManager lists once setUp adds it.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() {
		shadowOf(sensors).addSensor(accelerometer);
		// Every data source reports a 100 ms duration and no preparation delay, so a player the
		// service prepares can start playing.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// Collects each created player, so players.get(0) is the first one the service made.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Music starts at 7; the lock-off test checks it is still 7 at the end.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
	}

	private List<View> windows() {
		WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		return ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews();
	}

	private void shake(int axis, float value) {
		float[] values = new float[3];
		// Only the chosen axis is set; the other two stay 0.
		values[axis] = value;
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(values).build());
	}

	@Test
	public void showsOverlayOnTouchAndShakeTakesItDown() {
		app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("x", 100)
				.putInt("y", 200).putInt("uservolume", 3).putBoolean("lock", true).commit();
		TriggerService service = Robolectric.buildService(TriggerService.class).create().get();

		WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows().get(0)
				.getLayoutParams();
		int side = 320; // the shorter side of Robolectric's default 320 x 470 px display
		assertEquals(side, params.width);
		assertEquals(side, params.height);
		// The window's left edge is the touch x minus half the side: 100 - 160 = -60.
		assertEquals(100 - side / 2, params.x);
		int statusBar = ScreenUtils.getStatusBarHeight(app);
		assertTrue(statusBar > 0);
		// y is measured below the status bar, so with a status bar height h it is 200 - h - 160.
		assertEquals(200 - statusBar - side / 2, params.y);
		assertTrue(players.get(0).isPlaying());

		// 25 on the z axis is above the threshold.
		shake(2, 25);
		assertTrue(windows().isEmpty());
		assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE))
				.getMilliseconds());
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(UnlockService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void onlyOverNineteenOnAnyAxisTakesItDownAndLockOffStartsNothing() {
		app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("lock", false)
				.commit();
		for (int axis = 0; axis < 3; axis++) {
			// A new service per axis; the previous one removed its window, so windows() then holds
			// only the new overlay.
			Robolectric.buildService(TriggerService.class).create();
			// Neither 19 nor -19 removes the window, so the bound is strict; -19.5 does, so the
			// sign of the reading does not matter.
			shake(axis, 19);
			shake(axis, -19);
			assertEquals(1, windows().size());
			shake(axis, -19.5f);
			assertTrue(windows().isEmpty());
		}
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// With lock false no service is started.
		assertNull(shadowOf(app).getNextStartedService());
	}
}
