/*
 * Handles SCREEN_ON broadcasts for UnlockService. On the first broadcast it registers a
 * PhoneStateMonitor for call-state changes. On each broadcast outside a call, it replaces any
 * existing overlay with a new LockScreenView covering the whole screen.
 */
package cn.mirelor.crack2unlock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import cn.mirelor.crack2unlock.ui.LockScreenView;

public class WakeUpReceiver extends BroadcastReceiver{
	final UnlockService service;
	public WakeUpReceiver(UnlockService service){
		this.service = service;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		if(Intent.ACTION_SCREEN_ON.equals(intent.getAction())){
			// telephonyManager doubles as the registered-once marker, and nothing shown clears it
			// afterwards.
			if(service.telephonyManager == null){
				service.telephonyManager = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
				service.phoneListener = new PhoneStateMonitor(service);
				service.telephonyManager.listen(service.phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
			}
			
			// Show the lock overlay unless a call is in progress
			if(!service.inCall){
				LayoutParams params = new LayoutParams();
				// TYPE_PHONE draws above normal apps, and MATCH_PARENT on both sides covers the
				// full display.
				params.type = WindowManager.LayoutParams.TYPE_PHONE;
				params.flags = LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | LayoutParams.FLAG_FULLSCREEN;
				params.format = PixelFormat.RGBA_8888;
				params.width = WindowManager.LayoutParams.MATCH_PARENT;
				params.height = WindowManager.LayoutParams.MATCH_PARENT;
				
				// The previous overlay is removed before a new one is made, so repeated screen-on
				// events do not stack views. Removal errors, such as a view already removed on
				// dismissal, are swallowed.
				if (service.overlayView != null) {
					try {
						service.mWindowManager.removeViewImmediate(service.overlayView);
					} catch (Exception e) {
					}
				}
				service.overlayView = new LockScreenView(service.getApplicationContext(), service.overlayCallback);
				service.overlayView.start();
				service.overlayView.setClickable(true);
				service.overlayView.setFocusable(true);
				service.mWindowManager.addView(service.overlayView , params);
			}
		}
	}
}
