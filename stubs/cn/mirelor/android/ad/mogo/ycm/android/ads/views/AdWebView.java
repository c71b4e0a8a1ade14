/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdItstTrackListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdWebOldSdkListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.JavascriptInterface;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.MraidInterface;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnActionListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil;

/**
 * Android WebView subclass in which only the constructor does anything, passing the context on to
 * WebView; every other method declared here has an empty body, the three getters always return
 * null, and no field is ever assigned, so each keeps its Java default.
 */
public class AdWebView extends WebView {

	Context context;

	DisplayMetrics metrics;

	MraidInterface mraidInterface;

	EnumUtil.PLACEMENT_TYPES adPlacementType;

	boolean supportMraid;

	boolean isLoaded;

	AdWebViewLoadedListener mAdWebLoadedListener;

	AdWebViewLoadedListener otherWebLoadedListener;

	String expandWidth;

	String expandHeight;

	String expandUseCustomClose;

	int lastOrientation;

	float[] rotationMatrix;

	float[] accelerometer_values;

	float[] gyroscope_values;

	float[] linear_acceleration_values;

	float[] magnetic_field_values;

	float[] orientation_values;

	Object magneticObject;

	Object proximityObject;

	int magneticLevel;

	int proximityLevel;

	float pressure_value;

	float proximity_value;

	float temp_value;

	boolean atmPressureSensorSupport;

	boolean magneticSensorSupport;

	boolean motionSensorSupport;

	boolean orientationSensorSupport;

	boolean proximitySensorSupport;

	boolean temperatureSensorSupport;

	String atmpressureJs;

	String devicemagneticfieldJs;

	String devicemotionJs;

	String deviceorientationJs;

	String deviceproximityJs;

	String temperatureJs;

	public AdWebView(Context context) {
		super(context);
	}

	public void closeSensor() {
	}

	public JavascriptInterface getJavascriptInterface() {
		return null;
	}

	AdMessageHandler getMessageHandler() {
		return null;
	}

	public MraidInterface getMraidInterface() {
		return null;
	}

	public void injectJavaScript(String js) {
	}

	public void loadRecord(String value) {
	}

	public void loadSdkInfo() {
	}

	void loadSensorJS(boolean support, String js) {
	}

	public void loadSupportSensor() {
	}

	void onOrientationChange(int orientation) {
	}

	public void onShareClicked() {
	}

	public void openSensor() {
	}

	public void SetBrowserShareListener(OnLandingPageListener listener) {
	}

	public void setAdItstTrackListener(AdItstTrackListener listener) {
	}

	public void setAdWebLoadedListener(AdWebViewLoadedListener listener) {
	}

	public void setAdWebOldSdkListener(AdWebOldSdkListener l) {
	}

	public void setIsTransparent(boolean transparent) {
	}

	public void setIssupportMraid(boolean support) {
	}

	public void setLoaded(boolean loaded) {
	}

	public void setmDownloadTrack(String url) {
	}

	public void setOnActionListener(OnActionListener l) {
	}

	public void setPlacementType(EnumUtil.PLACEMENT_TYPES type) {
	}
}
