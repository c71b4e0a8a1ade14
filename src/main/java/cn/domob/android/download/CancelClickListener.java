/*
 * Negative-button handler for the install prompt built by InstallDialogTask; it only dismisses the
 * dialog, so nothing is installed.
 */
package cn.domob.android.download;

import android.content.DialogInterface;

/*
 * 点击取消安装
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    final InstallDialogTask parent;

    CancelClickListener(InstallDialogTask task) {
        super();
        this.parent = task;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
