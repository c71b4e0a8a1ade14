/*
 * Runs from SplashActivity's 3-second delayed post as the fallback way out of the splash,
 * repeating the ad listener's navigation. The shared finished flag makes it a no-op if the ad
 * already closed.
 */
package cn.mirelor.crack2unlock;

import android.content.Intent;
import android.content.SharedPreferences;

final class SplashTimeoutTask implements Runnable {
	final SplashActivity activity;
	SplashTimeoutTask(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		if(!this.activity.finished){
	    	this.activity.finished = true;
	    	// First launch: enable locking and show the guide
	    	if(!this.activity.initialized){
				SharedPreferences.Editor editor = this.activity.prefs.edit();
				// Writes the same first-launch defaults as the ad listener; the init flag itself
				// is not written here.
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
}
