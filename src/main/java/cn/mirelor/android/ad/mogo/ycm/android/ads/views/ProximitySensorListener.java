/*
 * Converts each reading into a two-level value and sends it to the page.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ProximitySensorListener implements SensorEventListener {
	private AdWebView webView;

	ProximitySensorListener(AdWebView webView) {
		this.webView = webView;
	}

	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public final void onSensorChanged(SensorEvent event) {
		// Holding proximityObject keeps the stored value, level and script update together against
		// other users of that lock; readings at or below 3.0 give level 1, so 0.0 gives 1 and 5.0
		// gives 0.
		synchronized (webView.proximityObject) {
			webView.proximity_value = event.values[0];
			if (webView.proximity_value <= 3.0D)
				webView.proximityLevel = 1;
			else {
				webView.proximityLevel = 0;
			}
			webView.loadSensorJS(webView.proximitySensorSupport, String.format(
					webView.deviceproximityJs, webView.proximityLevel));
		}
	}
}
