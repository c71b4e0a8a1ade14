/*
 * Fetches the config from the server through ConfigCallService, passing the timestamp from the
 * config currently held, and stores the reply in the shared cache and the center's list. For
 * splash (ad type 32), a reply is routed through addSplashConfig instead of addConfig when it
 * arrives while MogoUtil.splashWaiting is set and the list already has a config. When the request
 * returns nothing, nextSource runs only if the list is still empty, so an earlier cached or saved
 * config is kept.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.source;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.av.ConfigParser;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.BaseConfigSource;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.ConfigCallService;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigData;
import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.model.obj.Extra;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoUtil;

import java.lang.ref.WeakReference;

/**
 * 配置服务端更新策略
 */
public final class ServiceConfigSource extends BaseConfigSource {

	public ServiceConfigSource(MogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public void refreshConfig() {
		final MogoConfigInterface adsMogoConfigInterface = configInterface;
		if (adsMogoConfigInterface == null) {
			L.i("AdsMOGO SDK", "MogoConfigServiceSource refreshConfig adsMogoConfigInterface is null");
			return;
		}
		MogoConfigCenter configCenter = adsMogoConfigInterface
				.getMogoConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK",
					"MogoConfigServiceSource refreshConfig configList is null");
			return;
		}

		// The timestamp stays empty when the list is empty or the held config has no Extra.
		String ts = "";
		if (configCenter.adsMogoConfigDataList.size() > 0) {
			MogoConfigData cacheConfigData = configCenter.adsMogoConfigDataList
					.getConfig(false);
			Extra extra = cacheConfigData.getExtra();
			if (null != extra) {
				ts = extra.timestamp;
			}
		}
		// Splash requests always send "0", overriding any held timestamp.
		if (configCenter.getAdType() == 32) {
			ts = "0";
		}
		L.i("AdsMOGO SDK", "Config timeStamp is :" + ts);

		MogoConfigData adsMogoConfigData = new ConfigCallService(
				adsMogoConfigInterface, ts).request();
		if (adsMogoConfigData != null) {
			L.i("AdsMOGO SDK", "MogoConfigCallService configData is not null");

			String appId = configCenter.getAppid();
			int adType = configCenter.getAdType();
			String countryCode = configCenter.getCountryCode();
			WeakReference<Activity> weakReference = adsMogoConfigInterface
					.getActivityReference();
			Activity activity = weakReference.get();
			
			adsMogoConfigData.setLocalData(ConfigParser.getLocalData(activity));
			
			// The reply is cached under the same appId + adType + countryCode key as in the other
			// sources, before the list branch, so the cache holds the server copy in both
			// branches.
			MogoConfigCenter.ramConfigMap.put(appId
					+ adType + countryCode, adsMogoConfigData);
			if (configCenter.getAdType() == 32 && MogoUtil.splashWaiting && configCenter.adsMogoConfigDataList.size() != 0) {
				L.d("AdsMOGO SDK", "splash getinfo the service");
				configCenter.adsMogoConfigDataList.addSplashConfig(adsMogoConfigData);
			} else {
				L.d("AdsMOGO SDK", "splash getinfo the rom");
				configCenter.adsMogoConfigDataList.addConfig(adsMogoConfigData);
			}
		} else {
			L.i("AdsMOGO SDK", "MogoConfigCallService configData is null");
			if (configCenter.adsMogoConfigDataList.size() <= 0) {
				nextSource.refreshConfig();
			}
		}
	}
}
