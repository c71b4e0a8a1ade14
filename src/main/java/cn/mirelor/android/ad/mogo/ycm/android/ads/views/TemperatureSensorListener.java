/*
 * Stores each temperature reading and sends it to the page in three scales.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class TemperatureSensorListener implements SensorEventListener
{
	private AdWebView webView;
	TemperatureSensorListener(AdWebView webView)
	{
		this.webView = webView;
	}
	
	public final void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	public final void onSensorChanged(SensorEvent event)
	{
		webView.temp_value = event.values[0];
		// The arguments are Fahrenheit, Celsius and Kelvin: a reading of 25 gives 77.0, 25.0 and
		// 298.15.
		webView.loadSensorJS(webView.temperatureSensorSupport, String.format(this.webView.temperatureJs, webView.temp_value * 9.0F / 5.0F + 32.0f, webView.temp_value, webView.temp_value + 273.15));
	}
}
