/*
 * Click listener that closes its owning AdDialog whenever the bound view is tapped, holding only
 * that dialog reference.
 */
package cn.domob.android.download;

import android.view.View;

// BUTTON ON CLICK LISTENER
final class ButtonClickListener implements View.OnClickListener {
    final AdDialog owner;

    ButtonClickListener(AdDialog adDialog) {
        super();
        this.owner = adDialog;
    }

    public final void onClick(View view) {
        // 退出
        this.owner.close();
    }
}
