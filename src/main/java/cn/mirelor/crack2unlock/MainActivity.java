/*
 * Main settings screen. onCreate loads the config preferences, writes defaults and sends
 * first-time users to the guide, binds the switches, buttons and volume bar to onClick or helper
 * listeners, and starts the unlock service when the lock preference is on. onClick toggles the
 * lock service, vibration, sound and custom wallpaper, committing each change to the preferences
 * at once. The start button saves the delay, starts the delay service, applies the saved volume
 * and closes the screen. A picked wallpaper comes back through onActivityResult, which stores it
 * as wallpaper.jpg in app storage for the lock screen.
 */
package cn.mirelor.crack2unlock;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.mirelor.android.ad.mogo.av.MogoLayout;
import cn.mirelor.crack2unlock.ad.NoOpMogoListener;
import cn.mirelor.crack2unlock.service.DelayService;
import cn.mirelor.crack2unlock.service.UnlockService;
import cn.mirelor.crack2unlock.ui.SettingView;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {

	private EditText delayInput;
	private Button startButton;
	private ImageView volumeIcon;
	private SeekBar volumeSeekBar;
	private Intent serviceIntent;
	private SettingView lockSwitch;
	private SettingView vibrationSwitch;
	private Button pickButton;
	private RelativeLayout wallpaperLayout;
	private TextView wallpaperContent;
	private TextView wallpaperTitle;
	SharedPreferences preferences;
	ImageView updateButton;
	private ImageView shareButton;
	private ImageView helpButton;
	/**
	 * Field editor used by onActivityResult; onClick and the first-run block use their own local
	 * editors.
	 */
	SharedPreferences.Editor editor;
	private boolean voiceEnabled;
	private boolean diyEnabled;
	private Spinner clickTimesSpinner;
	/**
	 * Labels for 2, 3 and 4 taps, so the spinner index is the tap count minus 2.
	 */
	private String[] clickTimesOptions = new String[3];
	private int clickTimes;
	private AudioManager audioManager;
	private UmengUpdateListener updateListener;
	private Animation rotateAnimation;
	/**
	 * True only between a manual update tap and finishUpdateCheck, which keeps that check apart
	 * from the automatic one started in onCreate.
	 */
	boolean updating = false;
	private MogoLayout adLayout;
	private NoOpMogoListener adListener;

	// 更新延迟时间按钮文本
	final void updateDelayButton() {
		// Empty or blank delay text disables the start button and shows the prompt; otherwise the
		// button shows the typed value followed by the seconds suffix.
		String text = delayInput.getText().toString().trim();
		if (!TextUtils.isEmpty(text)) {
			startButton.setText(text
					+ getString(R.string.s_main_activity_second_to_crack));
			startButton.setClickable(true);
		} else {
			startButton.setText(getString(R.string.s_main_activity_please_set_time));
			startButton.setClickable(false);
		}

	}

	// 检查更新结束，恢复更新按钮；手动检查且无更新时提示
	final void finishUpdateCheck(boolean hasUpdate) {
		// Always stops the spinning icon, but the no-update toast appears only for a manual check,
		// so the automatic check from onCreate stays silent.
		updateButton.setClickable(true);
		updateButton.clearAnimation();
		if (updating) {
			updating = false;
			if (!hasUpdate) {
				Toast.makeText(this,
						getString(R.string.s_message_noneed_to_update),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	// 判断某个服务是否在后台运行
	private boolean isServiceRunning(String serviceName) {

		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Compares full class names, package included, against at most 100 running services.
		List<ActivityManager.RunningServiceInfo> runningService = manager.getRunningServices(100);

		if (runningService.size() > 0) {

			for (int i = 0; i < runningService.size(); i++) {
				if (runningService.get(i).service.getClassName().equals(serviceName))
					return true;
			}
		}
		return false;

	}

	/**
	 * Labels the wallpaper card for the custom-wallpaper state; its button then offers a reset.
	 */
	private void showDiyText() {

		String title = getString(R.string.s_main_activity_change_wallpaper_title_diy);
		String content = getString(R.string.s_main_activity_change_wallpaper_content_diy);
		wallpaperTitle.setText(title);
		wallpaperContent.setText(content);
		String btnText = getString(R.string.s_main_activity_change_wallpaper_btn_reset);
		pickButton.setText(btnText);

	}

	/**
	 * Labels the wallpaper card for the default state; its button then offers choosing a custom
	 * picture.
	 */
	private void showDefaultText() {

		String title = getString(R.string.s_main_activity_change_wallpaper_title_default);
		String content = getString(R.string.s_main_activity_change_wallpaper_content_default);
		wallpaperTitle.setText(title);
		wallpaperContent.setText(content);
		String btnText = getString(R.string.s_main_activity_change_wallpaper_btn_diy);
		pickButton.setText(btnText);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		try {
			// Any failure here, including a null result intent, lands in the catch, which switches
			// back to the default wallpaper.
			Uri uri = data.getData();
			InputStream input = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(input);
			input.close();

			// The picture is re-encoded as JPEG at quality 100 into wallpaper.jpg under the app
			// files, the file LockActivity loads in onResume.
			File outputFile = new File(getFilesDir(), "wallpaper.jpg");
			FileOutputStream output = new FileOutputStream(outputFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
			output.close();

			showDiyText();
			editor.putBoolean("diy", true);
			editor.commit();

			Toast.makeText(this, getString(R.string.s_message_success),
					Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(this, getString(R.string.s_message_cancel),
					Toast.LENGTH_LONG).show();
			editor.putBoolean("diy", false);
			showDefaultText();
			editor.commit();
		}

	}

	// 点击事件
	@Override
	public void onClick(View view) {

		// 读取最新数据
		SharedPreferences.Editor editor = preferences.edit();

		switch (view.getId()) {
		// Disables the icon and spins it until finishUpdateCheck restores it.
		case R.id.iv_main_activity_update:
			updateButton.setClickable(false);
			rotateAnimation = AnimationUtils.loadAnimation(this,
					R.anim.rotate_update);
			rotateAnimation.setInterpolator(new LinearInterpolator());
			updateButton.startAnimation(rotateAnimation);
			updating = true;
			UmengUpdateAgent.update(this);

			break;

		case R.id.iv_main_activity_share:
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
			// Shares a plain-text recommendation through any app that accepts ACTION_SEND.
			shareIntent.setType("text/plain");
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"我在使用“砸屏解锁”，非常好玩非常有趣，推荐你也来下载。下载地址:http://zhushou.360.cn/detail/index/soft_id/375424");
			startActivity(shareIntent);
			break;

		case R.id.iv_main_activity_help:
			startActivity(new Intent(this, Guide1Activity.class));
			break;

		// 选择本地图片应用
		case R.id.bt_activity_main_pick:
			// The stored state, not the label, picks the direction; choosing a custom wallpaper
			// commits true before the picker returns, and onActivityResult turns it back to false
			// if the pick fails.
			diyEnabled = preferences.getBoolean("diy", false);

			if (diyEnabled) {
				// 切换为默认壁纸（当前壁纸为diy）
				editor.putBoolean("diy", false);
				// 显示默认文本
				showDefaultText();
			} else {
				// 切换为自定义壁纸（当前壁纸为默认）
				editor.putBoolean("diy", true);
				showDiyText();
				// 选择图片
				Intent loadFromLocalIntent = new Intent();
				loadFromLocalIntent.setAction(Intent.ACTION_PICK);
				loadFromLocalIntent.addCategory(Intent.CATEGORY_DEFAULT);
				loadFromLocalIntent.setType("image/*");
				startActivityForResult(loadFromLocalIntent, 0);

			}
			editor.commit();

			break;

		// 切换开启锁屏按钮
		case R.id.sv_main_activity_lock:
			// When on, stops the unlock service; when off, starts it only if no UnlockService is
			// listed as running. The lock preference keeps the new state for the next launch of
			// this screen.
			if (lockSwitch.isChecked()) {
				serviceIntent = new Intent(MainActivity.this,
						UnlockService.class);
				stopService(serviceIntent);
				// 当前解锁服务在运行，切换为关闭状态
				lockSwitch.setChecked(false);

				editor.putBoolean("lock", false);
			} else {
				// 当前解锁服务未运行，切换为运行状态
				if (!isServiceRunning("cn.mirelor.crack2unlock.service.UnlockService")) {
					serviceIntent = new Intent(MainActivity.this,
							UnlockService.class);
					startService(serviceIntent);
				}

				lockSwitch.setChecked(true);
				editor.putBoolean("lock", true);
			}

			editor.commit();

			break;
		// 切换开启震动按钮
		case R.id.sv_main_activity_vibration:
			// Flips the switch and the vibration preference, which LockActivity reads when it
			// opens.
			if (vibrationSwitch.isChecked()) {
				vibrationSwitch.setChecked(false);
				editor.putBoolean("vibration", false);
			} else {
				vibrationSwitch.setChecked(true);
				editor.putBoolean("vibration", true);
			}
			editor.commit();
			break;

		// 切换声音按钮
		case R.id.iv_main_activity_volume:
			// Turning sound off zeroes the bar; turning it on restores the bar to myvolume,
			// falling back to the current music volume.
			voiceEnabled = preferences.getBoolean("voice", true);
			if (voiceEnabled) {
				volumeIcon.setImageResource(R.drawable.common_volume_silent);
				volumeSeekBar.setProgress(0);
				editor.putBoolean("voice", false);
			} else {
				volumeIcon.setImageResource(R.drawable.common_volume_high);
				int currentMyVolume = preferences.getInt("myvolume",
						audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
				volumeSeekBar.setProgress(currentMyVolume);
				editor.putBoolean("voice", true);
			}
			editor.commit();
			break;

		// 启动解锁功能
		case R.id.bt_main_activity_start:

			String delay = delayInput.getText().toString().trim();
			// 如果文本框为空
			if (TextUtils.isEmpty(delay)) {
				Toast.makeText(this,
						getString(R.string.s_message_time_not_null),
						Toast.LENGTH_LONG).show();
				break;
			}
			// Stops the unlock service last toggled from this screen before handing over to the
			// delay service.
			if (serviceIntent != null) {
				stopService(serviceIntent);
			}

			Intent delayIntent = new Intent(MainActivity.this,
					DelayService.class);
			// 向preferences存储时间
			editor.putInt("delay", Integer.parseInt(delay));
			// 提交
			editor.commit();

			// 启动延迟服务
			startService(delayIntent);
			// 显示一个延迟时间的Toast
			Toast.makeText(this,
					delayInput.getText().toString().trim() + "秒后再点击屏幕屏幕会碎掉！",
					Toast.LENGTH_LONG).show();

			// The user's current volume is saved as uservolume before the stored lock volume is
			// applied, and FLAG_PLAY_SOUND plays the volume-change tone.
			voiceEnabled = preferences.getBoolean("voice", true);
			if (voiceEnabled) {
				editor.putInt("uservolume",
						audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
				editor.commit();
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						preferences.getInt(
								"myvolume",
								audioManager
										.getStreamVolume(AudioManager.STREAM_MUSIC)),
						AudioManager.FLAG_PLAY_SOUND);
			}

			// 关闭主界面
			finish();

			break;

		}

	}

	@Override
	protected void onCreate(Bundle bundle) {

		super.onCreate(bundle);
		// Registers the update listener before the automatic check so that check's result goes to
		// it.
		updateListener = new UpdateResponseListener(this);
		UmengUpdateAgent.setUpdateListener(updateListener);
		UmengUpdateAgent.update(this);

		setContentView(R.layout.activity_main);

		clickTimesOptions[0] = getString(R.string.s_main_activity_2times);
		clickTimesOptions[1] = getString(R.string.s_main_activity_3times);
		clickTimesOptions[2] = getString(R.string.s_main_activity_4times);

		adLayout = (MogoLayout) findViewById(R.id.adsMogoView);
		adListener = new NoOpMogoListener();
		adLayout.setMogoListener(adListener);

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Multi-process mode makes these preferences reload from disk when requested, not only
		// from this process's cache.
		preferences = getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
		editor = preferences.edit();

		// 判断是否首次初始化
		if (!preferences.getBoolean("init", false)) {
			// 读取最新数据
			SharedPreferences.Editor editor = preferences.edit();
			// Until the fifth guide page sets init, each launch writes these defaults, with
			// myvolume at the stream maximum, and opens the guide.
			editor.putBoolean("lock", true);
			editor.putBoolean("service", false);
			int maxVolume = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			editor.putInt("myvolume", maxVolume);
			// 提交
			editor.commit();
			startActivity(new Intent(this, Guide1Activity.class));
			finish();
		}

		wallpaperLayout = (RelativeLayout) findViewById(R.id.rl_change_wallpaper);
		lockSwitch = (SettingView) findViewById(R.id.sv_main_activity_lock);
		vibrationSwitch = (SettingView) findViewById(R.id.sv_main_activity_vibration);

		volumeIcon = (ImageView) findViewById(R.id.iv_main_activity_volume);
		volumeSeekBar = (SeekBar) findViewById(R.id.sb_main_activity_volume);

		wallpaperContent = (TextView) findViewById(R.id.tv_main_activity_wallpaper_content);
		wallpaperTitle = (TextView) findViewById(R.id.tv_main_activity_wallpaper_title);

		startButton = (Button) findViewById(R.id.bt_main_activity_start);
		pickButton = (Button) findViewById(R.id.bt_activity_main_pick);

		// 实例化图片按钮
		updateButton = (ImageView) findViewById(R.id.iv_main_activity_update);
		shareButton = (ImageView) findViewById(R.id.iv_main_activity_share);
		helpButton = (ImageView) findViewById(R.id.iv_main_activity_help);
		delayInput = (EditText) findViewById(R.id.et_activity_main_delay);
		clickTimesSpinner = (Spinner) findViewById(R.id.sp_activity_main_click_times);

		updateDelayButton();

		clickTimes = preferences.getInt("clicktimes", 3);
		voiceEnabled = preferences.getBoolean("voice", true);
		diyEnabled = preferences.getBoolean("diy", false);

		// Maps the tap count to the spinner index: 2 taps select entry 0 and 4 taps select entry
		// 2.
		clickTimesSpinner.setSelection(clickTimes - 2);
		boolean lock = preferences.getBoolean("lock", false);
		boolean vibration = preferences.getBoolean("vibration", true);
		boolean voice = preferences.getBoolean("voice", true);
		wallpaperLayout.setOnClickListener(this);
		lockSwitch.setOnClickListener(this);
		vibrationSwitch.setOnClickListener(this);
		volumeIcon.setOnClickListener(this);
		startButton.setOnClickListener(this);
		pickButton.setOnClickListener(this);
		updateButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);
		volumeSeekBar.setOnClickListener(this);
		// 设置开关状态
		lockSwitch.setChecked(lock);
		vibrationSwitch.setChecked(vibration);
		// The bar runs from 0 to the music stream maximum, the same scale as myvolume.
		volumeSeekBar.setMax(audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		if (voice) {
			volumeIcon.setImageResource(R.drawable.common_volume_high);
			int nowVolume = preferences.getInt("myvolume",
					audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
			volumeSeekBar.setProgress(nowVolume);
		} else {
			volumeIcon.setImageResource(R.drawable.common_volume_silent);
			volumeSeekBar.setProgress(0);
		}
		volumeSeekBar
				.setOnSeekBarChangeListener(new VolumeChangeListener(this));

		// spinner_view shows the chosen entry, while the dropdown rows use the platform layout.
		ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_view,
				clickTimesOptions);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		clickTimesSpinner.setAdapter(adapter);
		clickTimesSpinner
				.setOnItemSelectedListener(new ClickTimesSelectedListener(this));

		// Keeps the unlock service running whenever the stored lock setting is on.
		if (lock)
			startService(new Intent(this, UnlockService.class));

		delayInput.addTextChangedListener(new TextChangeWatcher(this));

		// 加载壁纸并绑定文字
		diyEnabled = preferences.getBoolean("diy", false);

		if (!diyEnabled) {
			showDefaultText();
		} else {
			showDiyText();
		}

	}

	@Override
	protected void onDestroy() {
		// Stops the ad view's thread and detaches its listener, and clears the static update
		// listener so that no callback reaches this destroyed activity.
		if (adLayout != null) {
			adLayout.setMogoListener(null);
			adLayout.clearThread();
			adLayout = null;
		}
		UmengUpdateAgent.setUpdateListener(null);
		updateListener = null;
		adListener = null;
		audioManager = null;
		preferences = null;
		editor = null;

		super.onDestroy();

	}

	@Override
	protected void onResume() {
		// Rereads clicktimes on return so the spinner matches the stored value; the default of 4
		// selects the last entry.
		clickTimes = preferences.getInt("clicktimes", 4);
		clickTimesSpinner.setSelection(clickTimes - 2);
		super.onResume();

	}

}
