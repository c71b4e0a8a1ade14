/*
 * Timer task that runs while the player and its view exist. It shows the close button once
 * playback reaches the close time, fires cue points as playback passes them, and cancels its timer
 * when both jobs are done.
 */
package cn.domob.android.video;

import java.util.ArrayList;
import java.util.TimerTask;

final class CuePointTask extends TimerTask {

    private final VideoPlayer videoPlayer;
    private final ArrayList cuePoints;

    CuePointTask(VideoPlayer videoPlayer, ArrayList cuePoints) {
        super();
        this.videoPlayer = videoPlayer;
        this.cuePoints = cuePoints;
    }

    @Override
    public final void run() {
        if (videoPlayer.mediaPlayer != null && videoPlayer.playerView != null) {
            final int currentPosition = videoPlayer.currentPosition();
            if (videoPlayer.closeTime > 0 && !videoPlayer.closeShown && currentPosition >= videoPlayer.closeTime) {
                videoPlayer.scheduleCloseButton(videoPlayer.closeTime);
                videoPlayer.closeShown = true;
            }

            // Only the head of the list is checked, so points fire in list order and stop at the
            // first later one. With [1000, 5000] at position 3200, only 1000 fires and is removed.
            while (cuePoints.size() > 0 && (Long) cuePoints.get(0) <= currentPosition) {
                videoPlayer.handleCuePoint((Long) cuePoints.get(0));
                cuePoints.remove(0);
            }
            // A close time of zero or less means no close button is awaited.
            if ((videoPlayer.closeShown || (videoPlayer.closeTime <= 0))
                    && cuePoints.size() <= 0) {
                videoPlayer.cuePointTimer.cancel();
            }
        }
    }

}
