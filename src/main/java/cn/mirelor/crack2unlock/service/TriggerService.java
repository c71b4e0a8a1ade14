/*
 * Draws a square overlay centred on the point TriggerActivity saved, plays a sound and listens to
 * the accelerometer. When any axis reads above 19 m/s², it vibrates, removes the overlay and stops
 * listening. It then restores the "uservolume" music level if one was saved, starts UnlockService
 * unless lock is false, and stops itself. The sensor handler depends on the fields onCreate fills.
 */
package cn.mirelor.crack2unlock.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import cn.mirelor.crack2unlock.R;
import cn.mirelor.crack2unlock.utils.ScreenUtils;

public class TriggerService extends Service implements SensorEventListener {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private WindowManager windowManager;
	private SharedPreferences prefs;
	private View triggerView;
	private Vibrator vibrator;
	
	private SensorManager sensorManager;
	private Sensor accelerometer;
	private MediaPlayer mediaPlayer;

	@Override
	public void onCreate() {
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		prefs = this.getSharedPreferences("config", MODE_PRIVATE);
		vibrator  = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
		
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE); 
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		
        int x = prefs.getInt("x", 0);
        int y = prefs.getInt("y", 0) - ScreenUtils.getStatusBarHeight(this);

        triggerView = View.inflate(this, R.layout.trigger_view, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        
        
        // Using the shorter display side lets the square fit in either orientation; a 720x1280
        // display gives a 720 px square.
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        
        int min = width < height ? width : height;
        
        // Square overlay centred on the touched point
		params.gravity = Gravity.LEFT | Gravity.TOP;
		params.height = min;
		params.width = min;
		// Offsetting by half the side centres the square: a point of (500, 900) after the
		// status-bar adjustment, with min 720, puts the top-left at (140, 540). The result may go
		// negative or past the edge, which FLAG_LAYOUT_NO_LIMITS permits.
		params.x = x - min / 2;
		params.y = y - min / 2;
		// Not touchable and not focusable let touches and keys pass to whatever is underneath,
		// while KEEP_SCREEN_ON holds the display on as long as the overlay shows.
		params.flags = LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_KEEP_SCREEN_ON | LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_LAYOUT_NO_LIMITS;
		params.format = PixelFormat.TRANSLUCENT;
		params.type = LayoutParams.TYPE_TOAST;
		triggerView.setLayoutParams(params);
		triggerView.setClickable(false);
		triggerView.setFocusable(false);
		windowManager.addView(triggerView, params);
		
		// MediaPlayer.create returns a prepared player, so start can follow directly; onDestroy
		// releases it.
		mediaPlayer = MediaPlayer.create(this, R.raw.crack2_01);
		mediaPlayer.setVolume(1.0f, 1.0f);
		mediaPlayer.start();
		
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		mediaPlayer.release();
		super.onDestroy();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values; 
		if( event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ) 
        { 
			// A strong shake on any axis dismisses the overlay
			if(Math.abs(values[0]) > 19 || Math.abs(values[1]) > 19 || Math.abs(values[2]) > 19){
				vibrator.vibrate(300);
				// Clearing the view and unregistering at once means this branch removes the
				// overlay only once.
				windowManager.removeView(triggerView);
				triggerView = null;
				sensorManager.unregisterListener(this);
				accelerometer = null;
				
				// -1 means no saved level, and only a saved level is applied to STREAM_MUSIC.
				int userVolume = prefs.getInt("uservolume", -1);

				AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
				
				if(userVolume != -1){
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, userVolume,
							AudioManager.FLAG_PLAY_SOUND);
				}
				
				// lock defaults to true, so UnlockService starts unless lock was explicitly saved
				// as false.
				if(prefs.getBoolean("lock", true)){
					Intent i = new Intent(this, UnlockService.class);
					startService(i);
				}
				// stopSelf leads to onDestroy, which releases the media player.
				this.stopSelf();
			}
        } 
	}
}
