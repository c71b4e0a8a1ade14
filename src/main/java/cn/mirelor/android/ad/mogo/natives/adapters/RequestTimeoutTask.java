/*
 * Timer task that calls requestTimeOut on the given adapter once the scheduled delay elapses.
 */
package cn.mirelor.android.ad.mogo.natives.adapters;

import java.util.TimerTask;

final class RequestTimeoutTask extends TimerTask {
	private MogoNativeAdapter adapter;
	RequestTimeoutTask(MogoNativeAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void run() {
		this.adapter.requestTimeOut();
	
	}
}
