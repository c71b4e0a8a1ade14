/*
 * Ties playback to the lifetime of the drawing surface.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.SurfaceHolder;

final class VideoPlayerSurfaceCallback implements SurfaceHolder.Callback {
	private AdVideoDialogPlayer player;

	VideoPlayerSurfaceCallback(AdVideoDialogPlayer player) {
		this.player = player;
	}

	public final void surfaceChanged(SurfaceHolder holder,
									 int format, int width, int height) {
	}

	public final void surfaceCreated(SurfaceHolder holder) {
		// A new surface restarts play on it if a MediaPlayer exists and is not already playing.
		if ((player.mediaPlayer != null)
				&& (!player.mediaPlayer.isPlaying()))
			player.play(holder);
	}

	public final void surfaceDestroyed(SurfaceHolder holder) {
		// Saves the position into mSeek before stopping, so the prepared listener can seek back to
		// it when play resumes.
		if ((player.mediaPlayer != null) && (player.mediaPlayer.isPlaying())) {
			player.mSeek = player.mediaPlayer.getCurrentPosition();
			player.mediaPlayer.stop();
		}
	}
}
