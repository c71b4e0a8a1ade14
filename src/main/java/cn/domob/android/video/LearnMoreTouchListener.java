/*
 * Touch listener for the learn-more button. It shows the selected image on press; on release it
 * restores the unselected image and notifies the overlay's listener.
 */
package cn.domob.android.video;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class LearnMoreTouchListener implements View.OnTouchListener {
    
    private final VideoOverlay overlay;
    private final ImageButton learnMoreButton;

    LearnMoreTouchListener(VideoOverlay overlay, ImageButton learnMoreButton) {
        super();
        this.overlay = overlay;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            VideoOverlay.setButtonImage(learnMoreButton,
                        "dm_video_learnmore_selected.png");
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            VideoOverlay.setButtonImage(learnMoreButton,
                        "dm_video_learnmore_not_selected.png");
            if (overlay.listener != null) {
                overlay.listener.onLearnMoreClicked();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
