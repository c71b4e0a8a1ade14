/*
 * Posted after the close delay, it makes the close button visible. The button was set to
 * INVISIBLE, so it already held its space in the layout.
 */
package cn.domob.android.video;

import android.view.View;
import android.widget.ImageButton;

final class ShowCloseButtonTask implements Runnable {
    
    private final VideoOverlay overlay;
    private final ImageButton closeButton;

    ShowCloseButtonTask(VideoOverlay overlay, ImageButton closeButton) {
        super();
        this.overlay = overlay;
        this.closeButton = closeButton;
    }

    @Override
    public final void run() {
        closeButton.setVisibility(View.VISIBLE);
    }

}
