/*
 * Keeps the system keyguard disabled while it runs and shows its own LockScreenView overlay each
 * time the screen turns on, through a WakeUpReceiver it registers. Its package-visible fields are
 * shared state. WakeUpReceiver creates the overlay and, lazily, the call listener;
 * PhoneStateMonitor sets inCall and removes the overlay during calls; UnlockOverlayListener
 * removes it on dismissal. The "service" preference is true between onCreate and onDestroy.
 */
package cn.mirelor.crack2unlock.service;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import cn.mirelor.crack2unlock.ui.LockScreenView;

public class UnlockService extends Service{

	private KeyguardManager keyguardManager;
	private KeyguardManager.KeyguardLock keyguardLock;	
	private SharedPreferences prefs;
	private WakeUpReceiver wakeUpReceiver;
	
	LockScreenView overlayView;
	WindowManager mWindowManager;
	
	TelephonyManager telephonyManager;
	PhoneStateMonitor phoneListener;
	boolean inCall = false;
	
	/**
	 * A single callback instance is passed to every overlay created.
	 */
	OverlayListener overlayCallback = new UnlockOverlayListener(this);
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();

		mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE); 
		keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
		// The keyguard lock disables the system keyguard in onCreate and re-enables it in
		// onDestroy, so the two calls bracket the service's life.
		keyguardLock = keyguardManager.newKeyguardLock("");
		prefs = this.getSharedPreferences("config", MODE_PRIVATE);

		wakeUpReceiver = new WakeUpReceiver(this);
		IntentFilter intentToReceiveFilter = new IntentFilter();
		intentToReceiveFilter.setPriority(Integer.MAX_VALUE);
		intentToReceiveFilter.addAction(Intent.ACTION_SCREEN_ON);
		this.registerReceiver(wakeUpReceiver, intentToReceiveFilter);
		
		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean("service", true);
		ed.commit();
		keyguardLock.disableKeyguard();
	}

	@Override
	public void onDestroy() {
		this.unregisterReceiver(wakeUpReceiver);
		wakeUpReceiver = null;

		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean("service", false);
		ed.commit();
		keyguardLock.reenableKeyguard();
		
		// The phone listener exists only after the first screen-on broadcast, hence the null check
		// before unregistering it.
		if (phoneListener != null) {
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
			phoneListener = null;
		}
		
		super.onDestroy();
	}
}
