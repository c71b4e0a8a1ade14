/*
 * Runnable that holds one Ration and a context and, when run, calls core.loadRation with them on
 * the running thread.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.content.Context;

import cn.mirelor.android.ad.mogo.model.obj.Ration;

final class RationLoadTask implements Runnable{
	private MogoSplashCore core;
	private Ration ration;
	private Context context;
	
	public RationLoadTask(MogoSplashCore core, Ration ration, Context context) {
		this.core = core;
		this.ration = ration;
		this.context = context;
	}

	@Override
	public void run() {
		core.loadRation(ration,context);
	}
}
