/*
 * Stores accelerometer readings, derives device orientation from them and the stored magnetic
 * field values, and pushes both a motion script and an orientation script to the page. It shares
 * its arrays with the other sensor listeners on the same AdWebView, so the motion script sent here
 * mixes fresh accelerometer values with the latest linear acceleration and gyroscope values.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

final class OrientationSensorListener implements SensorEventListener {
	private AdWebView webView;

	OrientationSensorListener(AdWebView adWebView) {
		this.webView = adWebView;
	}

	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public final void onSensorChanged(SensorEvent event) {
		webView.accelerometer_values[0] = event.values[0];
		webView.accelerometer_values[1] = event.values[1];
		webView.accelerometer_values[2] = event.values[2];

		// getOrientation fills azimuth, pitch and roll in radians, which are converted to degrees
		// below.
		SensorManager.getRotationMatrix(webView.rotationMatrix, null, webView.accelerometer_values,
				webView.magnetic_field_values);
		SensorManager.getOrientation(webView.rotationMatrix, webView.orientation_values);
		webView.orientation_values[0] = (float) Math.toDegrees(webView.orientation_values[0]);
		webView.orientation_values[1] = (float) Math.toDegrees(webView.orientation_values[1]);
		webView.orientation_values[2] = (float) Math.toDegrees(webView.orientation_values[2]);

		// Azimuth is remapped: values in [-180, -90] become their magnitude minus 90, others
		// become 270 minus the value, so -120 gives 30, 0 gives 270 and 90 gives 180.
		if ((-180.0F <= webView.orientation_values[0])
				&& (webView.orientation_values[0] <= -90.0F))
			webView.orientation_values[0] = (Math
					.abs(webView.orientation_values[0]) - 90.0F);
		else
			webView.orientation_values[0] = (270.0F - webView.orientation_values[0]);
		// Pitch is negated before it is sent.
		webView.orientation_values[1] = (-webView.orientation_values[1]);
		
		webView.loadSensorJS(webView.motionSensorSupport, String
				.format(webView.devicemotionJs,
						webView.linear_acceleration_values[0],
						webView.linear_acceleration_values[1],
						webView.linear_acceleration_values[2],
						webView.accelerometer_values[0],
						webView.accelerometer_values[1],
						webView.accelerometer_values[2],
						webView.gyroscope_values[1],
						webView.gyroscope_values[2],
						webView.gyroscope_values[0]));
		// The orientation script gets pitch, roll, then azimuth, in that order.
		webView.loadSensorJS(webView.orientationSensorSupport,
				String.format(webView.deviceorientationJs,
						webView.orientation_values[1],
						webView.orientation_values[2],
						webView.orientation_values[0]));
	}
}
