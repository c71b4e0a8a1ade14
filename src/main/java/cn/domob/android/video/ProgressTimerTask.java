/*
 * Timer task that, while the media player is playing, records its position and posts the seconds
 * left to the countdown view. Once the player is gone, it cancels and clears its own timer.
 */
package cn.domob.android.video;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {

    final VideoPlayer videoPlayer;

    ProgressTimerTask(VideoPlayer videoPlayer) {
        super();
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void run() {
        try {
            if (videoPlayer.mediaPlayer != null) {
                if (videoPlayer.mediaPlayer.isPlaying()) {
                    videoPlayer.lastPosition = videoPlayer.currentPosition();
                    // Integer division truncates: a 30000 ms ad at position 12500 ms gives 17
                    // seconds.
                    final int secondsRemaining = (videoPlayer.duration - videoPlayer.lastPosition) / 1000;
                    if (videoPlayer.countdownView != null) {
                        // The run method is called on a separate thread.
                        // Posting the update through the view
                        // runs it on the view's thread.
                        videoPlayer.countdownView.post(new ProgressUpdateRunnable(this, secondsRemaining));
                    }
                }
            } else {
                videoPlayer.progressTimer.cancel();
                videoPlayer.progressTimer = null;
            }
        } catch (Exception e) {
            // An exception escaping run would end the Timer's thread, so each one is caught and
            // logged instead.
            VideoPlayer.logger.logException(e);
        }
    }
    
}
