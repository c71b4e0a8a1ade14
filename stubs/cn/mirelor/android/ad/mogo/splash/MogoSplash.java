/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.util.MogoSplashMode;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Serves no ad: once a listener is set it reports an error and then closes, on the main looper.
 */
public class MogoSplash {
	public MogoConfigCenter configCenter;

	public ScheduledExecutorService scheduler;

	public MogoSplash(Activity activity, String appKey, MogoSplashMode mode) {
	}

	public void setMogoSplashListener(final MogoSplashListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onSplashError(null);
				listener.onSplashClose();
			}
		});
	}
}
