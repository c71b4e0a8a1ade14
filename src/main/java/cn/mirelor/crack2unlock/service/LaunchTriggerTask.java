/*
 * Timer callback posted by DelayService that starts TriggerActivity from the service's context.
 */
package cn.mirelor.crack2unlock.service;

import android.content.Intent;

import cn.mirelor.crack2unlock.TriggerActivity;

final class LaunchTriggerTask implements Runnable {
	final DelayService service;
	LaunchTriggerTask(DelayService service){
		this.service = service;
	}
	
	@Override
	public final void run() {
		Intent i = new Intent(this.service, TriggerActivity.class);
		// A service has no activity task, so NEW_TASK is required to start an activity from it.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.service.startActivity(i);
	}
	
}
