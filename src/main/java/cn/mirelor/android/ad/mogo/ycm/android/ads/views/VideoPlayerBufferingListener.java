/*
 * Receives buffering progress from the MediaPlayer and does nothing with it.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.media.MediaPlayer;

final class VideoPlayerBufferingListener implements
		MediaPlayer.OnBufferingUpdateListener {

	public final void onBufferingUpdate(MediaPlayer mp,
			int percent) {
	}
}
