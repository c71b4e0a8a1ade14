/*
 * When a dialog is dismissed, resets the player's state and then reports a learn-more click to the
 * player's overlay listener, if one is set.
 */
package cn.domob.android.video;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    
    private final VideoPlayer videoPlayer;

    DialogDismissListener(VideoPlayer videoPlayer) {
        super();
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        videoPlayer.resetState();
        if (videoPlayer.overlayListener != null) {
            videoPlayer.overlayListener.onLearnMoreClicked();
        }
    }

}
