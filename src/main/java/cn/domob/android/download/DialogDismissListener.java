/*
 * Runs when the ad dialog goes away: it detaches the web view from its container, then reports
 * onClose to the callback if one is set.
 */
package cn.domob.android.download;

import android.content.DialogInterface;

/*
 * 取消监听 提供广告关闭函数
 */
final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final AdDialog owner;

    DialogDismissListener(AdDialog adDialog) {
        super();
        this.owner = adDialog;
    }

    public final void onDismiss(DialogInterface dialog) {
        this.owner.container.removeView(this.owner.webView);
        if (this.owner.callback != null) {
            this.owner.callback.onClose();
        }
        // onCancel follows onClose only when the owner's closed flag is still false.
        if (!this.owner.closed && this.owner.callback != null) {
            this.owner.callback.onCancel();
        }
    }
}
