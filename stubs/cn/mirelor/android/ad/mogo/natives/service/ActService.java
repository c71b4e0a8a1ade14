/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.natives.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ActService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
