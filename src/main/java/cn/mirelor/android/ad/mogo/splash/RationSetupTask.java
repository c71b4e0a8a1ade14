/*
 * Runnable that holds one Ration and, when run, calls core.setupRation with it on the running
 * thread.
 */
package cn.mirelor.android.ad.mogo.splash;

import cn.mirelor.android.ad.mogo.model.obj.Ration;

final class RationSetupTask implements Runnable {
	private MogoSplashCore core;
	private Ration ration;

	public RationSetupTask(MogoSplashCore core, Ration ration) {
		this.core = core;
		this.ration = ration;
	}

	@Override
	public void run() {
		core.setupRation(ration);
	}
}
