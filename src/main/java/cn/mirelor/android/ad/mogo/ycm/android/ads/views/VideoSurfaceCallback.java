package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.SurfaceHolder;

/**
 * Surface callback for the video dialog; starts playback when the surface is
 * created and stores the position and stops when it is destroyed.
 */
final class VideoSurfaceCallback implements SurfaceHolder.Callback {
	
	/** The Video Dialog. */
	private VideoDialog videoDialog = null;
	
	VideoSurfaceCallback(VideoDialog video){
		this.videoDialog = video;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder
	 * , int, int, int)
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder
	 * )
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Plays only when a player exists and is not already playing, so a recreated surface does
		// not restart running playback.
		if (this.videoDialog.mediaPlayer != null
				&& !this.videoDialog.mediaPlayer.isPlaying()) {
			this.videoDialog.play(holder);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder
	 * )
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The position is saved before stopping so the prepared listener can seek back to it on
		// the next start.
		if (this.videoDialog.mediaPlayer != null
				&& this.videoDialog.mediaPlayer.isPlaying()) {
			this.videoDialog.mSeek = this.videoDialog.mediaPlayer
					.getCurrentPosition();
			this.videoDialog.mediaPlayer.stop();
		}
	}

}
