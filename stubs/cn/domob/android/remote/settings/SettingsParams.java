/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.remote.settings;

public class SettingsParams {

	public void setMacAddress(String macAddress) {
	}

	public void setImei(String imei) {
	}

	public void setIvc(String ivc) {
	}

	public void setDeviceExtra(String deviceExtra) {
	}

	public void setPlacementId(String placementId) {
	}

	public void setAppId(String appId) {
	}

	public void setSdkVersion(String sdkVersion) {
	}

	public void setMajorVersion(String majorVersion) {
	}

	public void setEncoding(String encoding) {
	}
}
