/*
 * Touch listener for the mute button that toggles the music stream volume through the overlay. On
 * press it shows the selected image for the current state; on release it flips mute and shows the
 * unselected image for the new state.
 */
package cn.domob.android.video;

import android.view.MotionEvent;
import android.view.View;

final class MuteTouchListener implements View.OnTouchListener {
    
    private final VideoOverlay overlay;

    MuteTouchListener(VideoOverlay overlay) {
        super();
        this.overlay = overlay;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (overlay.isMuted()) {
                VideoOverlay.setButtonImage(overlay.muteButton,
                        "dm_video_muted_selected.png");
            } else {
                VideoOverlay.setButtonImage(overlay.muteButton,
                        "dm_video_not_mute_selected.png");
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (overlay.isMuted()) {
                // Unmuting restores the last non-zero volume the overlay saved, or 6 if none was
                // saved. Muting sets 0, and setVolume saves the old level first.
                overlay.setVolume(overlay.savedVolume > 0 ? overlay.savedVolume : 6);
            } else {
                overlay.setVolume(0);
            }
            // Checked again after the change so the image matches the new volume.
            if (overlay.isMuted()) {
                VideoOverlay.setButtonImage(overlay.muteButton,
                        "dm_video_muted_not_selected.png");
            } else {
                VideoOverlay.setButtonImage(overlay.muteButton,
                        "dm_video_not_mute_not_selected.png");
            }
        }
        return false;
    }

}
