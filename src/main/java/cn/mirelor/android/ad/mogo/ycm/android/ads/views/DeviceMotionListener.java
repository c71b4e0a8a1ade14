package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Sensor listener that stores the gyroscope values in degrees and passes the
 * linear acceleration, accelerometer and gyroscope values to the AdWebView as
 * a device motion script.
 */
final class DeviceMotionListener implements SensorEventListener{
	
	/** The AdWebView. */
	private AdWebView mAdwebview = null;
	
	DeviceMotionListener(AdWebView web){
		this.mAdwebview = web;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.hardware.SensorEventListener#onAccuracyChanged(android.hardware
	 * .Sensor, int)
	 */
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.hardware.SensorEventListener#onSensorChanged(android.hardware
	 * .SensorEvent)
	 */
	@Override
	public final void onSensorChanged(SensorEvent event) {
		// Event values are in radians and are stored as degrees, so 1.5708 becomes about 90.0.
		this.mAdwebview.gyroscope_values[0] = (float) Math.toDegrees(event.values[0]);
		this.mAdwebview.gyroscope_values[1] = (float) Math.toDegrees(event.values[1]);
		this.mAdwebview.gyroscope_values[2] = (float) Math.toDegrees(event.values[2]);
		// The arguments fill devicemotionJs in a fixed order: linear acceleration 0 to 2,
		// accelerometer 0 to 2, then gyroscope 1, 2 and 0. Reordering them changes which axis the
		// script sees.
		this.mAdwebview.loadSensorJS(
				this.mAdwebview.motionSensorSupport,
				String.format(this.mAdwebview.devicemotionJs,
						this.mAdwebview.linear_acceleration_values[0],
						this.mAdwebview.linear_acceleration_values[1],
						this.mAdwebview.linear_acceleration_values[2],
						this.mAdwebview.accelerometer_values[0],
						this.mAdwebview.accelerometer_values[1],
						this.mAdwebview.accelerometer_values[2],
						this.mAdwebview.gyroscope_values[1],
						this.mAdwebview.gyroscope_values[2],
						this.mAdwebview.gyroscope_values[0]));

	}

}
