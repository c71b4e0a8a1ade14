/*
 * On a media player error, logs it, marks the player not ready and hands over to the player's own
 * error handling.
 */
package cn.domob.android.video;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    
    private final VideoPlayer videoPlayer;

    VideoErrorListener(VideoPlayer videoPlayer) {
        super();
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        VideoPlayer.logger.error("video play error");
        videoPlayer.ready = false;
        videoPlayer.onPlaybackError();
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called for this error.
        return true;
    }
    
}
