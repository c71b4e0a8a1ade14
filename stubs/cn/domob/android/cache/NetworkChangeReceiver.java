/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NetworkChangeReceiver extends BroadcastReceiver {

	NetworkChangeReceiver(ResourceCache cache) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
