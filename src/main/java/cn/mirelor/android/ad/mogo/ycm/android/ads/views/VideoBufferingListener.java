package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.media.MediaPlayer;

/**
 * Buffering listener for the video dialog; ignores buffering updates.
 */
final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.media.MediaPlayer.OnBufferingUpdateListener#
	 * onBufferingUpdate(android.media.MediaPlayer, int)
	 */
	@Override
	public final void onBufferingUpdate(MediaPlayer player, int percent) {
	}
}
