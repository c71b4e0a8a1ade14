/*
 * Timer task that, when run, clears MogoUtil.splashWaiting and cancels the owning
 * RomConfigSource's timer, ending that Timer's thread.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.source;

import cn.mirelor.android.ad.mogo.util.MogoUtil;

import java.util.TimerTask;

final class RomCancelTask extends TimerTask {
    RomCancelTask(RomConfigSource romConfigSource) {
		super();
		this.owner = romConfigSource;
	}

	private RomConfigSource owner;
 
    @Override
    public void run() {
    	MogoUtil.splashWaiting = false;
    	owner.timer.cancel();
    }
}
