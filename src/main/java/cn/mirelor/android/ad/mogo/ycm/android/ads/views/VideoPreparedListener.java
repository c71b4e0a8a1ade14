package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.media.MediaPlayer;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

/**
 * Prepared listener for the video dialog; reports the start once and starts
 * playback from the stored position.
 */
final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	
	/** The Video Dialog. */
	private VideoDialog videoDialog = null;
	
	VideoPreparedListener(VideoDialog video){
		this.videoDialog = video;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.
	 * MediaPlayer)
	 */
	@Override
	public final void onPrepared(MediaPlayer player) {
		// Nothing starts while the player is missing or isLP_Pause is set.
		if (this.videoDialog.mediaPlayer != null && !this.videoDialog.isLP_Pause) {
			int vWidth = this.videoDialog.mediaPlayer.getVideoWidth();
			int vHeight = this.videoDialog.mediaPlayer.getVideoHeight();
			// A zero video width or height skips both the start report and playback.
			if (vHeight != 0 && vWidth != 0) {
				LogUtil.addLog("开始播放 mSeek = " + this.videoDialog.mSeek);
				if (this.videoDialog.mTrackListener != null
						&& !this.videoDialog.isSendStart) {
					this.videoDialog.mTrackListener.onVideoStart();
					if (this.videoDialog.mAdVideoLaunchListener != null) {
						this.videoDialog.mAdVideoLaunchListener.videoPlay();
					}
					this.videoDialog.isSendStart = true;// report the start only once
				}

				// resume from the stored position
				player.start();
				// A stored position of 0 plays from the beginning without seeking. The seek comes
				// after start.
				if (this.videoDialog.mSeek > 0) {
					player.seekTo(this.videoDialog.mSeek);
				}

			}

		}
	}
}
