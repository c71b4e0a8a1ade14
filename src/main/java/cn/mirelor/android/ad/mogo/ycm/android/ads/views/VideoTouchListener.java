package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the video dialog; forwards touches to the dialog's ad
 * touch listener.
 */
final class VideoTouchListener implements View.OnTouchListener {
	
	/** The Video Dialog. */
	private VideoDialog videoDialog;
	
	VideoTouchListener(VideoDialog dialog){
		this.videoDialog = dialog;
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
		if (this.videoDialog.mAdOnTouchListener != null) {
			return this.videoDialog.mAdOnTouchListener.onTouch(v, ev);
		} else {
			return false;
		}
	}

}
