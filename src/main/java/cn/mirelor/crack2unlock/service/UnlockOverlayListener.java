/*
 * Given to each LockScreenView by UnlockService. On dismissal it releases the current overlay and
 * removes it from the window, ignoring failures in either step, and leaves overlayView set.
 */
package cn.mirelor.crack2unlock.service;

final class UnlockOverlayListener implements OverlayListener {
	final UnlockService service;
	UnlockOverlayListener(UnlockService service){
		this.service = service;
	}
	
	@Override
	public final void onDismiss() {
		if(service.overlayView != null){
			try{
				service.overlayView.release();
			}catch(Exception ex){}
			
			try{
				service.mWindowManager.removeViewImmediate(service.overlayView);
			}catch(Exception e){}
			
		}
	}
}
