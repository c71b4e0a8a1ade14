/*
 * When the MediaPlayer reports that playback has reached the end, logs the event and dismisses the
 * video dialog that owns the player.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.media.MediaPlayer;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class VideoPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	private AdVideoDialogPlayer player;

	VideoPlayerCompletionListener(AdVideoDialogPlayer player) {
		this.player = player;
	}

	public final void onCompletion(MediaPlayer mp) {
		LogUtil.addLog("onCompletion");
		player.dismiss();
	}
}
