/*
 * Builds the URL for a server-side native ad request. It collects device, network, screen,
 * location and package details and fills them into one of two query templates, chosen by whether
 * the ration type is NETWORK_TYPE_PREMIUMAD. Any exception while gathering values makes
 * getRequestUrl return null instead of a URL.
 */
package cn.mirelor.android.ad.mogo.natives.adapters.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.natives.config.MogoNativeConfigData;
import cn.mirelor.android.ad.mogo.model.obj.Ration;
import cn.mirelor.android.ad.mogo.natives.service.ActService;
import cn.mirelor.android.ad.mogo.natives.util.ChannelUtil;
import cn.mirelor.android.ad.mogo.util.GetUserInfo;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoRequestDomain;
import cn.mirelor.android.ad.mogo.util.MogoScreenCalc;

public class MogoNativePublicAdapter extends MogoNativeS2sAdapter {

	public MogoNativePublicAdapter(Ration ration, Activity activity) {
		super(ration, activity);
	}

	@Override
	protected final String getRequestUrl(int adPosition) {

		try {
			// type and rt fill the first two path segments, followed by the app id and the ration
			// nid.
			String type = "" + getRation().type;
			String deviceid = GetUserInfo.getAndroidId(activity);
			String imei = GetUserInfo.getImei(activity);
			String imsi = GetUserInfo.getImsi(activity);
			String mac = GetUserInfo.getIDByMAC(activity);
			String ip = GetUserInfo.getIpAddress();
			String pid = ChannelUtil.getChannel(activity);
			// country is the first five characters of the IMSI; an IMSI shorter than that makes
			// substring throw, so the method returns null.
			String country = GetUserInfo.getImsi(activity).substring(0, 5);
			String language = GetUserInfo.getLanguage();
			String make = Build.MANUFACTURER;
			// Only make and model go through encodeUrlParam; the other values are inserted as they
			// are.
			make = encodeUrlParam(make);
			String model = Build.MODEL;
			model = encodeUrlParam(model);
			String os = "Android";
			String osv = Build.VERSION.RELEASE;
			String connectiontype = GetUserInfo.getS2sNetworkType(activity);
			String devicetype = GetUserInfo.isTabletDevice(activity) ? "5" : "2";
			String loc = "";
			MogoNativeConfigData configData = this.getMogoNativeConfigData();
			if (configData != null
					&& !TextUtils.isEmpty(configData.getLatitudeAndlongitude())) {
				String latitudeAndLongitude = configData
						.getLatitudeAndlongitude();
				// The configured value is split on commas and its first two parts are swapped, so
				// "30.5,120.1" becomes "120.1,30.5"; a value with no comma leaves loc empty.
				String[] location = latitudeAndLongitude.split(",");
				if (location.length > 1) {
					loc = location[1] + "," + location[0];
				}
			}

			String location_area_code = GetUserInfo.getLac(activity);
			String cellular_id = GetUserInfo.getCell(activity);
			String is_sdcard_available = GetUserInfo.IsCanUseSdCard() ? "1"
					: "0";
			String density = "" + MogoScreenCalc.getDensity(activity);
			String uuid = GetUserInfo.getDeviceID(activity);
			String sw = "";
			String sh = "";
			int[] width_height = MogoScreenCalc.getWidthAndHeight(activity);
			// sw takes index 1 and sh index 0 of the returned array; a shorter array leaves both
			// empty.
			if (width_height.length > 1) {
				sw = "" + width_height[1];
				sh = "" + width_height[0];
			}
			String isHorizontal = MogoScreenCalc
					.getScreenIsHorizontal(activity) ? "2" : "1";
			String pkg = GetUserInfo.getPackageName(activity);

			// act reports whether ActService resolves through the package manager; formatted by
			// %s, the boolean appears as true or false.
			boolean actAvailable = true;
			Intent intent = new Intent(activity, ActService.class);
			ResolveInfo component = activity.getPackageManager()
					.resolveService(intent, 0);
			if (component == null) {
				actAvailable = false;
			}
			
			String baseUrl = "https://cus."+ MogoRequestDomain.getHost() + MogoRequestDomain.getHostSuffix();
			String format = "J";
			String rt = "337";
			// Arguments match placeholders by position, so adding or reordering a parameter in
			// either template needs the same change in its String.format argument list.
			String premiumFormat = "/native/%s/%s/%s/%s?ad_num=%s&uuid=%s&mac=%s&imei=%s&anid=%s"
					+ "&imsi=%s&ua=%s&ip=%s&country=%s&carrier=%s&language=%s&make=%s&model=%s"
					+ "&os=%s&osv=%s&connectiontype=%s&devicetype=%s&loc=%s&lac=%s&cellularid=%s"
					+ "&sd=%s&density=%s&sw=%s&sh=%s&orientation=%s&pkg=%s&format=%s&act=%s&ipb=%s"
					+ "&lan=%s&np=%s&utdid=%s";
			// Non-premium requests carry no ipb/lan/np parameters
			String standardFormat = "/native/%s/%s/%s/%s?ad_num=%s&uuid=%s&mac=%s&imei=%s&anid=%s"
					+ "&imsi=%s&ua=%s&ip=%s&country=%s&carrier=%s&language=%s&make=%s&model=%s"
					+ "&os=%s&osv=%s&connectiontype=%s&devicetype=%s&loc=%s&lac=%s&cellularid=%s"
					+ "&sd=%s&density=%s&sw=%s&sh=%s&orientation=%s&pkg=%s&format=%s&act=%s&utdid=%s";
			// Premium requests insert three extra values before utdid: premium device type,
			// language and network type. Otherwise both branches pass the same arguments in the
			// same order, with pid filling the country parameter and the IMSI prefix filling
			// carrier.
			return  getRation().type == NETWORK_TYPE_PREMIUMAD ?  String.format(baseUrl + premiumFormat, 
							type, rt, getAppID(), getRation().nid, adPosition, uuid, mac, imei, deviceid,
							imsi, userAgent, ip, pid, country, language, make, model, os, 
							osv, connectiontype, devicetype, loc, location_area_code, cellular_id, 
							is_sdcard_available, density, sw, sh, isHorizontal, pkg, 
							format, actAvailable, GetUserInfo.getPremiumDeviceType(activity), GetUserInfo.getPremiumLanguage(),
									GetUserInfo.getPremiumNetworkType(activity), GetUserInfo.getUtdid(activity)) : String.format(baseUrl + standardFormat, 
							type, rt, getAppID(), getRation().nid, adPosition, uuid, mac, imei, deviceid,
							imsi, userAgent, ip, pid, country, language, make, model, os, 
							osv, connectiontype, devicetype, loc, location_area_code, cellular_id, 
							is_sdcard_available, density, sw, sh, isHorizontal, pkg, 
							format, actAvailable, GetUserInfo.getUtdid(activity));
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "getRequestUtl err:" + e);
		}
		return null;

	}

}
