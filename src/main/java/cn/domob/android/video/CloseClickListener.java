/*
 * Click listener for the overlay close button: it resets the button to its unselected image, then
 * notifies the overlay's listener if one is set.
 */
package cn.domob.android.video;

import android.view.View;
import android.widget.ImageButton;

final class CloseClickListener implements View.OnClickListener {
    
    private final VideoOverlay overlay;
    private final ImageButton closeButton;

    CloseClickListener(VideoOverlay overlay, ImageButton closeButton) {
        super();
        this.overlay = overlay;
        this.closeButton = closeButton;
    }

    @Override
    public final void onClick(View view) {
        VideoOverlay.setButtonImage(closeButton,
                "dm_video_close_not_selected.png");
        // The listener is read at click time, so a listener set on the overlay after the button
        // was built is still used.
        if (overlay.listener != null) {
            overlay.listener.onCloseClicked();
        }
    }

}
