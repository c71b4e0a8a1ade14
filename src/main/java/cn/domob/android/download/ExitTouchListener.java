package cn.domob.android.download;

import android.view.MotionEvent;
import android.view.View;

final class ExitTouchListener implements View.OnTouchListener {
    final AdDialog owner;

    ExitTouchListener(AdDialog adDialog) {
        super();
        this.owner = adDialog;
    }

    /**
     * Actions other than down and up keep the current image. Returning
     * false leaves the event for the button's click listener.
     */
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.exitButton
                    .setBackgroundDrawable(this.owner
                            .loadDrawable(this.owner.context, "dm_exit_on.png"));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.exitButton
                    .setBackgroundDrawable(this.owner
                            .loadDrawable(this.owner.context, "dm_exit.png"));
        }
        return false;
    }
}
