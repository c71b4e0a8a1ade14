/*
 * Serves a config already cached in the static MogoConfigCenter.ramConfigMap for the current app
 * id, ad type and country code, and otherwise delegates to the inherited nextSource. On a hit, the
 * config is added to the center's list and nextSource is cleared, so later calls on this instance
 * never fall through.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.source;

import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.BaseConfigSource;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigData;
import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.util.L;

/**
 * 内存更新策略
 */
public final class RamConfigSource extends BaseConfigSource {

	public RamConfigSource(MogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public void refreshConfig() {
		final MogoConfigInterface adsMogoConfigInterface = configInterface;
		if (adsMogoConfigInterface == null) {
			L.i("AdsMOGO SDK", "MogoConfigRamSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		MogoConfigCenter configCenter = adsMogoConfigInterface
				.getMogoConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		MogoConfigData ramConfig = null;
		// The key is only built when the map has entries; an empty map and a missing key both
		// leave ramConfig null.
		if (MogoConfigCenter.ramConfigMap.size() > 0) {
			L.i("AdsMOGO SDK", "ramConfig size > 0");
			String appId = configCenter.getAppid();
			int adType = configCenter.getAdType();
			String countryCode = configCenter.getCountryCode();
			ramConfig = MogoConfigCenter.ramConfigMap.get(appId
					+ adType + countryCode);
		}

		if (ramConfig == null) {
			L.i("AdsMOGO SDK", "ram is null");
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			L.i("AdsMOGO SDK", "ram is not null");
			// nextSource is cleared only when the list exists; with a null list the hit is dropped
			// and nextSource stays set.
			if (configCenter.adsMogoConfigDataList != null) {
				configCenter.adsMogoConfigDataList.addConfig(ramConfig);
				nextSource = null;
			}
		}
	}
}
