package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Sensor listener that stores the atmospheric pressure and passes it to the
 * AdWebView.
 */
final class PressureSensorListener implements SensorEventListener{
	
	/** The AdWebView. */
	private AdWebView mAdwebview = null;
	
	PressureSensorListener(AdWebView web){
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

		// Only the first value is used, because the pressure sensor reports a single reading.
		this.mAdwebview.pressure_value = event.values[0];
		// The stored pressure is formatted into atmpressureJs and sent under the atmospheric
		// pressure support flag.
		this.mAdwebview.loadSensorJS(this.mAdwebview.atmPressureSensorSupport,
				String.format(this.mAdwebview.atmpressureJs,
						this.mAdwebview.pressure_value));
		
	}

}
