/*
 * Runnable that shows a confirmation dialog naming the app and its download path, with a cancel
 * button that just dismisses and an install button handled by InstallClickListener. Run it where a
 * dialog may be shown, such as the main thread.
 */
package cn.domob.android.download;

import android.app.AlertDialog;

import java.io.File;

// install dialog task
final class InstallDialogTask implements Runnable {
    final DownloadListener owner;
    final File file;

    InstallDialogTask(DownloadListener listener, File file) {
        super();
        this.owner = listener;
        this.file = file;
    }

    public final void run() {
        new android.app.AlertDialog.Builder(
                this.owner.owner.contextRef.get())
                .setTitle("确认").setMessage(
                        (owner.action.getAppName() + " 已被下载到路径: " + this.file
                                .getAbsolutePath()))
                .setNegativeButton("取消", new CancelClickListener(this))
                .setPositiveButton("安装", new InstallClickListener(this)).show();
    }
}
