/*
 * Forwards every touch on the video view to the ad controller, if one is set. It returns false so
 * the view's own touch handling still runs.
 */
package cn.domob.android.video;

import android.view.MotionEvent;
import android.view.View;

final class VideoTouchListener implements View.OnTouchListener {
    
    private final VideoPlayer videoPlayer;

    VideoTouchListener(VideoPlayer videoPlayer) {
        super();
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (videoPlayer.adController != null) {
            videoPlayer.adController.onVideoTouched();
        }
        return false;
    }

}
