package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.View;

/**
 * Click listener for the close button of the video dialog; reports the custom
 * close and dismisses the dialog.
 */
final class VideoCloseClickListener implements View.OnClickListener {
	
	/** The video dialog. */
	private VideoDialog videoDialog;
	
	VideoCloseClickListener(VideoDialog dialog){
		this.videoDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// The custom close is reported before dismissing. Dismiss is skipped when the dialog is no
		// longer showing.
		if (this.videoDialog.mTrackListener != null) {
			this.videoDialog.mTrackListener.onVideoCustomClose();
		}

		if (this.videoDialog.isShowing()) {
			this.videoDialog.dismiss();
		}

	}

}
