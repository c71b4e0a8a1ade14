/*
 * On playback completion, marks the player completed, resets its state, and then tells the ad
 * controller, if set, that the video finished.
 */
package cn.domob.android.video;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    
    private final VideoPlayer videoPlayer;

    VideoCompletionListener(VideoPlayer videoPlayer) {
        super();
        this.videoPlayer = videoPlayer;
    }
    
    // respond to video completing
    @Override
    public final void onCompletion(MediaPlayer mp) {
        VideoPlayer.logger.debug("Video playback is complete");
        // Set before resetState and the controller callback so that both see the video as
        // completed.
        videoPlayer.completed = true;
        videoPlayer.resetState();
        if (videoPlayer.adController != null) {
            videoPlayer.adController.onVideoComplete();
        }
    }

}
