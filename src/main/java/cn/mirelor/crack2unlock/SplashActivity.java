package cn.mirelor.crack2unlock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import cn.mirelor.android.ad.mogo.splash.MogoSplash;
import cn.mirelor.android.ad.mogo.util.MogoSplashMode;

/**
 * Moves on to the guide on first launch, or to the main screen otherwise. Whichever comes first
 * decides: the 3000 ms timeout or the splash ad closing.
 */
public class SplashActivity extends Activity {
	boolean initialized = false;
	boolean finished = false;
	SharedPreferences prefs;
	Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        
    	prefs = getSharedPreferences("config", MODE_PRIVATE);
    	initialized = prefs.getBoolean("init", false);
    	
    	// Fallback so the app moves on even if the ad never closes. The finished flag lets only
    	// the first path navigate; leaving the splash drops it in onDestroy.
    	handler.postDelayed(new SplashTimeoutTask(this), 3000);
    	
        MogoSplash mogo=new MogoSplash(
                this,
                "YOUR_MOGO_APP_KEY", 
    	        MogoSplashMode.FULLSCREEN); 
        mogo.setMogoSplashListener(new SplashAdListener2(this));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
