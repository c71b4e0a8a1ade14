package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the interstitial dialog; forwards touches to the
 * dialog's ad touch listener.
 */
final class ItstTouchListener implements View.OnTouchListener{

	/** The Intersititial Dialog. */
	private ItstDialog itstDialog;
	
	ItstTouchListener(ItstDialog dialog){
		this.itstDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View,
	 * android.view.MotionEvent)
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Returns the ad listener's result. With no listener it returns false, so the touch is not
		// consumed here.
		if (itstDialog.mAdOnTouchListener != null) {
			return itstDialog.mAdOnTouchListener.onTouch(v, event);
		} else {
			return false;
		}

	}

}
