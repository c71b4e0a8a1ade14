/*
 * On a playback error, logs and dismisses the video dialog.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.media.MediaPlayer;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class VideoPlayerErrorListener implements MediaPlayer.OnErrorListener {
	private AdVideoDialogPlayer player;

	VideoPlayerErrorListener(AdVideoDialogPlayer player) {
		this.player = player;
	}

	public final boolean onError(MediaPlayer mp, int what,
			int extra) {
		LogUtil.addLog("AdVideoDialogPlayer onError");
		player.dismiss();
		// Returning true marks the error as handled, so MediaPlayer does not also call the
		// completion listener.
		return true;
	}
}
