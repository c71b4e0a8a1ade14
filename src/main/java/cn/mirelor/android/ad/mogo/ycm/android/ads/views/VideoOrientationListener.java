package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Orientation listener for the video dialog; notifies the dialog when the
 * configuration orientation changes.
 */
final class VideoOrientationListener extends OrientationEventListener {
	
	/** The Video Dialog. */
	private VideoDialog videoDialog;
	
	VideoOrientationListener(VideoDialog dialog, Context context) {
		super(context);
		this.videoDialog = dialog;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.OrientationEventListener#onOrientationChanged(int)
	 */
	@Override
	public void onOrientationChanged(int orientation) {
		// Events arrive for small angle changes. Only a change in configuration orientation is
		// passed on to the dialog.
		int currentOrientation = videoDialog.mContext.getResources()
				.getConfiguration().orientation;
		if (currentOrientation != videoDialog.lastOrientation) {
			synchronized (this) {
				videoDialog.lastOrientation = currentOrientation;
				videoDialog.onOrientationChange(currentOrientation);
			}
		}
	}
}
