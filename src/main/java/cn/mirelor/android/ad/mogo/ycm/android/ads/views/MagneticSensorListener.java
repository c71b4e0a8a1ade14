/*
 * Turns each magnetic field reading into a coarse strength level and passes the level and the raw
 * values to the AdWebView's magnetic field script. Under the web view's magneticObject lock it
 * stores the three axis values and sets the level. After the lock is released, it formats
 * devicemagneticfieldJs with the level and the three axes and hands the result to loadSensorJS
 * together with the magneticSensorSupport flag.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Sensor listener that stores the magnetic field values, derives a magnetic
 * level from their strength and passes both to the AdWebView.
 */
final class MagneticSensorListener implements SensorEventListener{
	
	/** The AdWebView. */
	private AdWebView mAdwebview = null;
	
	MagneticSensorListener(AdWebView web){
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

		// MAGNETIC 4 STATUS
		synchronized (this.mAdwebview.magneticObject) {
			this.mAdwebview.magnetic_field_values[0] = event.values[0];
			this.mAdwebview.magnetic_field_values[1] = event.values[1];
			this.mAdwebview.magnetic_field_values[2] = event.values[2];
			// The strength is the Euclidean length of the three axes, truncated to an int; for
			// example, (30, 40, 0) gives 50, which is level 1.
			int magneticL = (int) Math.sqrt(this.mAdwebview.magnetic_field_values[0]
					* this.mAdwebview.magnetic_field_values[0]
					+ this.mAdwebview.magnetic_field_values[1]
					* this.mAdwebview.magnetic_field_values[1]
					+ this.mAdwebview.magnetic_field_values[2]
					* this.mAdwebview.magnetic_field_values[2]);

			// The bands are: below 150 is level 1, 150 to 299 is level 2, 300 to 499 is level 3,
			// and 500 or more is level 4.
			if (magneticL < 150) {
				this.mAdwebview.magneticLevel = 1;
			} else if (magneticL >= 150 && magneticL < 300) {
				this.mAdwebview.magneticLevel = 2;
			} else if (magneticL >= 300 && magneticL < 500) {
				this.mAdwebview.magneticLevel = 3;
			} else if (magneticL >= 500) {
				this.mAdwebview.magneticLevel = 4;
			}
		}

		this.mAdwebview.loadSensorJS(
				this.mAdwebview.magneticSensorSupport,
				String.format(this.mAdwebview.devicemagneticfieldJs,
						this.mAdwebview.magneticLevel,
						this.mAdwebview.magnetic_field_values[0],
						this.mAdwebview.magnetic_field_values[1],
						this.mAdwebview.magnetic_field_values[2]));
	}

}
