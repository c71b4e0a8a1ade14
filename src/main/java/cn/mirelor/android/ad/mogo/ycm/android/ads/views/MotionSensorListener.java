/*
 * Stores motion readings in the AdWebView's shared sensor arrays and pushes a device motion script
 * to the page on every event.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class MotionSensorListener implements SensorEventListener {
	private AdWebView webView;

	MotionSensorListener(AdWebView webView) {
		this.webView = webView;
	}

	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public final void onSensorChanged(SensorEvent event) {
		// The format arguments are linear acceleration, the accelerometer values last stored by
		// OrientationSensorListener, then gyroscope values in the order 1, 2, 0; devicemotionJs
		// takes these nine values in that order.
		webView.linear_acceleration_values[0] = event.values[0];
		webView.linear_acceleration_values[1] = event.values[1];
		webView.linear_acceleration_values[2] = event.values[2];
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
	}
}
