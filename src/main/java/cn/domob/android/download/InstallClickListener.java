/*
 * Positive-button handler of the install prompt: it asks the downloader for an install intent for
 * the downloaded file and, when one is returned and the context is still available, notifies the
 * listener, reports an ad event and starts the install activity.
 */
package cn.domob.android.download;

import android.content.DialogInterface;
import android.content.Intent;

/*
 * 安装确定按钮 事件 onclick method
 * 确定安装程序后 开启程序之前
 */
final class InstallClickListener implements DialogInterface.OnClickListener {
    final InstallDialogTask parent;

    InstallClickListener(InstallDialogTask task) {
        super();
        this.parent = task;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = this.parent.owner.owner.getInstallIntent(
                this.parent.file.getAbsolutePath());
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed when the starting context may not
            // be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If the context reference has been cleared, nothing is started, but the dialog is
            // still dismissed below.
            if (this.parent.owner.owner.contextRef.get() != null) {
                if (this.parent.owner.owner.listener != null) {
                    this.parent.owner.owner.listener
                            .onStartInstall(this.parent.owner.action);
                }
                this.parent.owner.owner.notifyAdEvent(1004);
                this.parent.owner.owner.contextRef.get()
                        .startActivity(intent);
            }
        }
        dialog.dismiss();
    }
}
