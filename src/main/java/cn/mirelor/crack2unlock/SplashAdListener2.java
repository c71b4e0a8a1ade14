/*
 * Receives splash-ad events for SplashActivity, and only the close event acts. It shares the
 * activity's finished flag with SplashTimeoutTask, so whichever runs first navigates and the other
 * does nothing. On a first launch (init not set) it seeds the lock and service preferences before
 * opening the guide; otherwise it goes straight to MainActivity.
 */
package cn.mirelor.crack2unlock;

import android.content.Intent;
import android.content.SharedPreferences;

import cn.mirelor.android.ad.mogo.splash.MogoSplashListener;

final class SplashAdListener2 implements MogoSplashListener{
	final SplashActivity activity;
	SplashAdListener2(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSplashClickAd(String adTag) {
		
	}
	
	@Override
	public final void onSplashClose() {
		// Setting finished before navigating keeps the later timeout from starting a second
		// activity.
		if(!this.activity.finished){
	    	this.activity.finished = true;
	    	// First launch: enable locking and show the guide
	    	if(!this.activity.initialized){
				SharedPreferences.Editor editor = this.activity.prefs.edit();
				// lock true lets TriggerService start UnlockService after a shake, and service
				// false matches what UnlockService writes in onDestroy.
				editor.putBoolean("lock", true);
				editor.putBoolean("service", false);
				editor.commit();
				this.activity.startActivity(new Intent(this.activity, Guide1Activity.class));
				this.activity.finish();
	    	}else{
		    	this.activity.startActivity(new Intent(this.activity, MainActivity.class));
		    	this.activity.finish();
	    	}
		}
	}
	@Override
	public final void onSplashError(String adTag) {
		
	}
	@Override
	public final void onSplashRealClickAd(String adTag) {
		
	}
	@Override
	public final void onSplashSucceed() {
		
	}
	
}
