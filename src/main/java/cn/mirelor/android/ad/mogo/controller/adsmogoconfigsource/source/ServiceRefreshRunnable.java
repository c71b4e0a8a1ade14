/*
 * Runnable that RomConfigSource schedules after a saved-config hit; it calls the owner's
 * nextSource as it stands at run time and does nothing when that is null.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.source;

import cn.mirelor.android.ad.mogo.util.L;

/**
 * 服务端更新配置runnable
 */
final class ServiceRefreshRunnable implements Runnable {

	private RomConfigSource owner;

	/**
	 * 服务端更新配置runnable
	 */
	public ServiceRefreshRunnable(RomConfigSource owner) {
		this.owner=owner;
	}

	@Override
	public void run() {
		L.i("AdsMOGO SDK", "Runnable call service");
		if (owner.nextSource != null) {
			owner.nextSource.refreshConfig();
		}
	}
}
