/*
 * Tracks call state for UnlockService by setting its inCall flag, which WakeUpReceiver checks
 * before showing the lock overlay. When a call rings or goes off-hook, it also releases and
 * removes any current overlay so the overlay does not cover the call.
 */
package cn.mirelor.crack2unlock.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class PhoneStateMonitor extends PhoneStateListener{
	final UnlockService service;
	PhoneStateMonitor(UnlockService service){
		this.service = service;
	}
	
	@Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
	        case TelephonyManager.CALL_STATE_RINGING:
				this.service.inCall = true;
				if (this.service.overlayView != null) {
					// Each step has its own catch, so a failing release still lets removal run.
					// overlayView is not cleared, so later removals of the same view may fail, and
					// those failures are swallowed too.
					try {
						this.service.overlayView.release();
					} catch (Exception ex) {
					}
					try {
						this.service.mWindowManager.removeViewImmediate(this.service.overlayView);
					} catch (Exception ex) {
					}
				}
	            break;
	            
	        case TelephonyManager.CALL_STATE_IDLE:
	        	// Idle only clears the flag; the overlay returns on the next screen-on broadcast.
	        	this.service.inCall = false;
	            break;
	            
	        case TelephonyManager.CALL_STATE_OFFHOOK:
	        	this.service.inCall = true;
				if (this.service.overlayView != null) {
					try {
						this.service.overlayView.release();
					} catch (Exception ex) {
					}
					try {
						this.service.mWindowManager.removeViewImmediate(this.service.overlayView);
					} catch (Exception ex) {
					}
				}
	            break;
        }
    }
}
