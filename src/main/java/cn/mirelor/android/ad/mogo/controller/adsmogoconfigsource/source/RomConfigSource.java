/*
 * Serves a config saved on the device, loaded through ConfigParser.loadConfig for the current app
 * id, ad type and country code. On a miss it sets MogoUtil.hasRomConfig to false and delegates to
 * nextSource. On a hit it sets the flag, adds the config to the center's list and caches it in
 * ramConfigMap. It then schedules ServiceRefreshRunnable so that nextSource still runs afterwards
 * on the scheduler. For ad type 32 it also starts a one-second timer whose RomCancelTask clears
 * MogoUtil.splashWaiting.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.source;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.av.ConfigParser;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.BaseConfigSource;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigData;
import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 本地配置更新策略
 */
public final class RomConfigSource extends BaseConfigSource {

	/**
	 * Package-private so RomCancelTask can cancel it; a new Timer is created on each type-32 hit.
	 */
	Timer timer;
	private TimerTask timerTask = null;

	public RomConfigSource(MogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public void refreshConfig() {
		final MogoConfigInterface adsMogoConfigInterface = configInterface;
		if (adsMogoConfigInterface == null) {
			L.i("AdsMOGO SDK", "MogoConfigRomSourceFast refreshConfig adsMogoConfigInterface is null");
			return;
		}
		MogoConfigCenter configCenter = adsMogoConfigInterface
				.getMogoConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}

		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK", "MogoConfigRomSourceFast refreshConfig adsMogoConfigDataList is null");
			return;
		}

		WeakReference<Activity> weakReference = adsMogoConfigInterface
				.getActivityReference();
		if (weakReference == null) {
			L.e("AdsMOGO SDK", "weakReference is null");
			return;
		}
		Activity activity = weakReference.get();
		if (activity == null) {
			L.i("AdsMOGO SDK", "MogoConfigRomSourceFast refreshConfig adsMogoLayout is null");
			return;
		}

		final String appId = configCenter.getAppid();
		final int adType = configCenter.getAdType();
		final String countryCode = configCenter.getCountryCode();
		MogoConfigData rom = ConfigParser.loadConfig(activity,
				appId, String.valueOf(adType), countryCode);

		if (rom == null) {
			L.i("AdsMOGO SDK", "rom is null");
			MogoUtil.hasRomConfig = false;
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			MogoUtil.hasRomConfig = true;
			// 开屏广告：1秒后结束等待服务端配置
			if (configCenter.getAdType() == 32) {
				timerTask = new RomCancelTask(this);
				timer = new Timer();
				timer.schedule(timerTask, 1000);
			}
			L.i("AdsMOGO SDK", "rom not is null");
			// Local data is attached before the config is added to the list and the cache, so
			// readers of either see it already set.
			rom.setLocalData(ConfigParser.getLocalData(activity));
			configCenter.adsMogoConfigDataList.addConfig(rom);
			MogoConfigCenter.ramConfigMap.put(appId + adType + countryCode,
					rom);
			ScheduledExecutorService scheduler = configInterface.getScheduler();
			if (scheduler != null) {
				rom.getExtra();
				// A delay of 0 queues the refresh to run at once on the scheduler. With no
				// scheduler the saved config is final and nextSource is not called.
				scheduler.schedule(new ServiceRefreshRunnable(this),
						0, TimeUnit.SECONDS);
			}
		}

	}
}
