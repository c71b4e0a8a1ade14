/*
 * Starts playback once the media is prepared, but only when the player still holds a MediaPlayer
 * whose video width and height are both nonzero; otherwise nothing starts.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.media.MediaPlayer;
import android.view.View;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class VideoPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
	private AdVideoDialogPlayer player;

	VideoPlayerPreparedListener(AdVideoDialogPlayer player) {
		this.player = player;
	}
	
	public final void onPrepared(MediaPlayer mp) {
		if (player.mediaPlayer != null) {
			int videoWidth = player.mediaPlayer.getVideoWidth();
			if ((player.mediaPlayer.getVideoHeight() != 0) && (videoWidth != 0)) {
				LogUtil.addLog("开始播放 mSeek = " + player.mSeek);
				mp.start();
				// The seek runs after start so a restored position takes effect.
				player.cacheView.setVisibility(View.GONE);
				if (player.mSeek > 0)
					mp.seekTo(player.mSeek);
			}
		}
	}
}
