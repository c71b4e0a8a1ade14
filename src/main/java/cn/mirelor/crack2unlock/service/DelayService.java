/*
 * Started service that waits for the "delay" preference in seconds (5 if unset) when created, then
 * opens TriggerActivity through LaunchTriggerTask. It offers no binding.
 */
package cn.mirelor.crack2unlock.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

public class DelayService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private SharedPreferences prefs;
	@Override
	public void onCreate() {
		prefs = this.getSharedPreferences("config", MODE_PRIVATE);
		int delay = prefs.getInt("delay", 5);
		// Multiplying by 1000L converts seconds to milliseconds in long arithmetic, so 5 becomes
		// 5000 ms.
		new Handler().postDelayed(new LaunchTriggerTask(this), delay * 1000L);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
