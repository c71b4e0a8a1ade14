/*
 * TimerTask that calls core.rotate with rotateIndex, which stays 0 here. Exceptions are caught and
 * logged, because one that escapes run() would stop the java.util.Timer thread.
 */
package cn.mirelor.android.ad.mogo.splash;

import cn.mirelor.android.ad.mogo.util.L;

import java.util.TimerTask;

final class RotateTimerTask extends TimerTask {
	private MogoSplashCore core;
	private int rotateIndex = 0;

	public RotateTimerTask(MogoSplashCore core) {
		this.core = core;
		rotateIndex = 0;
	}

	@Override
	public final void run() {
		try {
		    core.rotate(rotateIndex);
		} catch (Exception e) {
			
			L.e("AdsMOGO SDK","solash Core RotateTimerTask err:"+e);
		}
	}
}
