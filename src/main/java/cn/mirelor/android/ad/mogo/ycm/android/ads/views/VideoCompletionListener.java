package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.media.MediaPlayer;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

/**
 * Completion listener for the video dialog; reports the end and dismisses the
 * dialog.
 */
final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	
	/** The Video Dialog. */
	private VideoDialog videoDialog = null;
	
	VideoCompletionListener(VideoDialog video) {
		this.videoDialog = video;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.media.MediaPlayer.OnCompletionListener#onCompletion(android
	 * .media.MediaPlayer)
	 */
	@Override
	public final void onCompletion(MediaPlayer player) {
		LogUtil.addLog("onCompletion");
		// The end is reported first. The dialog is dismissed even when no track listener is set.
		if (this.videoDialog.mTrackListener != null) {
			this.videoDialog.mTrackListener.onVideoEnd();
		}
		this.videoDialog.dismiss();
	}

}
