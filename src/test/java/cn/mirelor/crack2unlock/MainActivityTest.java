/*
 * Exercises MainActivity's settings screen under Robolectric: switches, volume, wallpaper picking,
 * click count, delay start, share, help and the ad banner. Each test sees the "config" preferences
 * and the started activities and services through shadows. Robolectric resets the application
 * between tests, so preferences start empty unless a test writes them first. main skips the
 * first-run redirect; without "init" the activity stores defaults, opens the guide and finishes.
 */
package cn.mirelor.crack2unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import cn.mirelor.android.ad.mogo.av.MogoLayout;
import cn.mirelor.crack2unlock.service.DelayService;
import cn.mirelor.crack2unlock.service.UnlockService;
import cn.mirelor.crack2unlock.ui.SettingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Package-visible so GuideTest can check the "init" flag.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	private static MainActivity main() {
		prefs().edit().putBoolean("init", true).commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs work the activity posted during setup before the test looks at its views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static Intent nextService() {
		// Each call removes one entry from the started-service queue, and it returns null when the
		// queue is empty.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
	}

	private static String latestToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static String text(int resId) {
		return RuntimeEnvironment.getApplication().getString(resId);
	}

	@Test
	public void firstRunStoresDefaultsAndOpensGuide() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.AUDIO_SERVICE);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(prefs().getBoolean("lock", false));
		assertFalse(prefs().getBoolean("service", true));
		// The stored volume defaults to the music stream's maximum.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), prefs().getInt("myvolume", -1));
		assertEquals(Guide1Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lockSwitchStartsAndStopsUnlockService() {
		prefs().edit().putBoolean("lock", false).commit();
		MainActivity activity = main();
		SettingView lock = (SettingView) activity.findViewById(R.id.sv_main_activity_lock);
		assertFalse(lock.isChecked());

		lock.performClick();
		assertTrue(lock.isChecked());
		assertTrue(prefs().getBoolean("lock", false));
		// Turning the switch on stores "lock" and starts UnlockService, and turning it off stops
		// that service.
		assertEquals(UnlockService.class.getName(), nextService().getComponent().getClassName());

		lock.performClick();
		assertFalse(lock.isChecked());
		assertFalse(prefs().getBoolean("lock", true));
		assertEquals(UnlockService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void vibrationSwitchTogglesSetting() {
		MainActivity activity = main();
		SettingView vibration = (SettingView) activity.findViewById(R.id.sv_main_activity_vibration);
		// The vibration row starts checked when no value is stored.
		assertTrue(vibration.isChecked());
		vibration.performClick();
		assertFalse(prefs().getBoolean("vibration", true));
		vibration.performClick();
		assertTrue(prefs().getBoolean("vibration", false));
	}

	@Test
	public void volumeIconMutesAndRestoresChosenVolume() {
		prefs().edit().putBoolean("voice", true).putInt("myvolume", 6).commit();
		MainActivity activity = main();
		ImageView icon = (ImageView) activity.findViewById(R.id.iv_main_activity_volume);
		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.sb_main_activity_volume);
		assertEquals(6, seekBar.getProgress());

		// Muting stores voice false and moves the bar to 0. Unmuting restores the stored 6 rather
		// than the muted value.
		icon.performClick();
		assertFalse(prefs().getBoolean("voice", true));
		assertEquals(0, seekBar.getProgress());
		assertEquals(R.drawable.common_volume_silent, shadowOf(icon.getDrawable()).getCreatedFromResId());

		icon.performClick();
		assertTrue(prefs().getBoolean("voice", false));
		assertEquals(6, seekBar.getProgress());
		assertEquals(R.drawable.common_volume_high, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void draggingSeekBarStoresVolumeButSettingItFromCodeDoesNot() {
		MainActivity activity = main();
		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.sb_main_activity_volume);
		// Written after setup, so it is the value the code must leave alone.
		prefs().edit().putInt("myvolume", 3).commit();
		// A change made from code does not persist, while the listener call with fromUser true
		// stores 7.
		seekBar.setProgress(9);
		assertEquals(3, prefs().getInt("myvolume", -1));
		shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 7, true);
		assertEquals(7, prefs().getInt("myvolume", -1));
	}

	@Test
	public void pickedWallpaperIsWrittenAndDiyModeSet() throws Exception {
		MainActivity activity = main();
		Button pick = (Button) activity.findViewById(R.id.bt_activity_main_pick);
		assertEquals(text(R.string.s_main_activity_change_wallpaper_btn_diy), pick.getText());
		pick.performClick();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, request.getAction());

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 4x4 PNG is served under the picked URI. The activity writes it to wallpaper.jpg and
		// switches to diy mode.
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/1");
		shadowOf(activity.getContentResolver()).registerInputStream(uri,
				new ByteArrayInputStream(png.toByteArray()));
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));

		File wallpaper = new File(activity.getFilesDir(), "wallpaper.jpg");
		assertTrue(wallpaper.length() > 0);
		assertTrue(prefs().getBoolean("diy", false));
		assertEquals(text(R.string.s_message_success), latestToast());
		assertEquals(text(R.string.s_main_activity_change_wallpaper_btn_reset), pick.getText());

		// With diy on, the button resets to the default wallpaper instead of opening another pick.
		pick.performClick();
		assertFalse(prefs().getBoolean("diy", true));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(text(R.string.s_main_activity_change_wallpaper_title_default),
				((TextView) activity.findViewById(R.id.tv_main_activity_wallpaper_title)).getText());
	}

	@Test
	public void cancelledPickLeavesDefaultWallpaper() {
		MainActivity activity = main();
		activity.findViewById(R.id.bt_activity_main_pick).performClick();
		// The click sets diy before any result arrives, and the cancel sets it back to false.
		assertTrue(prefs().getBoolean("diy", false));
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertFalse(prefs().getBoolean("diy", true));
		assertEquals(text(R.string.s_message_cancel), latestToast());
		assertEquals(text(R.string.s_main_activity_change_wallpaper_btn_diy),
				((Button) activity.findViewById(R.id.bt_activity_main_pick)).getText());
	}

	@Test
	public void clickTimesSpinnerStoresPositionPlusTwo() {
		MainActivity activity = main();
		Spinner spinner = (Spinner) activity.findViewById(R.id.sp_activity_main_click_times);
		spinner.setSelection(0);
		// Selection callbacks are posted, so the looper must idle before the stored value is read.
		// Positions 0 and 2 give 2 and 4.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, prefs().getInt("clicktimes", -1));
		spinner.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, prefs().getInt("clicktimes", -1));
	}

	@Test
	public void startButtonStoresDelayStartsDelayServiceAndCloses() {
		prefs().edit().putBoolean("voice", true).putInt("myvolume", 5).commit();
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		MainActivity activity = main();
		// Drops the one service start left from creation, so the next read is the start button's.
		nextService();
		Button start = (Button) activity.findViewById(R.id.bt_main_activity_start);
		((EditText) activity.findViewById(R.id.et_activity_main_delay)).setText("7");
		// The button text follows the delay field: "7" plus the suffix.
		assertEquals("7" + text(R.string.s_main_activity_second_to_crack), start.getText());

		start.performClick();
		assertEquals(7, prefs().getInt("delay", -1));
		assertEquals(DelayService.class.getName(), nextService().getComponent().getClassName());
		// The current volume 2 is saved as "uservolume", and the music stream is set to the chosen
		// 5 before the activity closes.
		assertEquals(2, prefs().getInt("uservolume", -1));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void emptyDelayShowsToastAndStartsNothing() {
		MainActivity activity = main();
		// Drains every service started during setup, so the null check below sees only the click's
		// effect.
		while (nextService() != null) {
		}
		Button start = (Button) activity.findViewById(R.id.bt_main_activity_start);
		assertEquals(text(R.string.s_main_activity_please_set_time), start.getText());
		// Calling onClick directly with the start button runs the same handler as a click.
		activity.onClick(start);
		assertEquals(text(R.string.s_message_time_not_null), latestToast());
		assertNull(nextService());
		assertFalse(prefs().contains("delay"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void shareSendsTextAndHelpOpensGuide() {
		MainActivity activity = main();
		activity.findViewById(R.id.iv_main_activity_share).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The share text is checked only for a fixed phrase.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("砸屏解锁"));

		activity.findViewById(R.id.iv_main_activity_help).performClick();
		assertEquals(Guide1Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void adBannerIsInLayoutAndReleasedOnDestroy() {
		prefs().edit().putBoolean("init", true).commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(controller.get().findViewById(R.id.adsMogoView) instanceof MogoLayout);
		// onDestroy hands the banner a null listener and stops it; it must not fail.
		controller.destroy();
	}
}
