package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the fullscreen dialog; forwards touches to the dialog's
 * ad touch listener.
 */
final class FsTouchListener implements View.OnTouchListener {
	
	/** The Full Screen Dialog. */
	private FsDialog fsDialog = null;
	
	FsTouchListener(FsDialog fs){
		this.fsDialog = fs;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View,
	 * android.view.MotionEvent)
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent ev) {
		// Returns the ad listener's result. With no listener it returns false, so the touch is not
		// consumed here.
		if (this.fsDialog.mAdOnTouchListener != null) {
			return this.fsDialog.mAdOnTouchListener.onTouch(v, ev);
		} else {
			return false;
		}
	}

}
