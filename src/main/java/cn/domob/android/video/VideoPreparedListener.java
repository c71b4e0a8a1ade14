/*
 * Once the media player is prepared, notifies the ad controller that the video is ready, sets up
 * playback, starts the player and seeks to the last recorded position.
 */
package cn.domob.android.video;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    
    private final VideoPlayer videoPlayer;

    VideoPreparedListener(VideoPlayer videoPlayer) {
        super();
        this.videoPlayer = videoPlayer;
    }
    
    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (videoPlayer.adController != null) {
            VideoPlayer.logger.debug("call method of callbackOnVideoReadyToPlay");
            videoPlayer.adController.onVideoReady();
        }

        videoPlayer.setupPlayback();
        videoPlayer.mediaPlayer.start();
        // The progress task updates lastPosition while playing, so playback continues from that
        // point instead of from the start.
        videoPlayer.mediaPlayer.seekTo(videoPlayer.lastPosition);
    }

}
