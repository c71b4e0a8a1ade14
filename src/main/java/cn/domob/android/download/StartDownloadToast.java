package cn.domob.android.download;

import android.widget.Toast;

/*
 * 开始下载时的Toast提示
 */
final class StartDownloadToast implements Runnable {
    final DownloadListener owner;

    StartDownloadToast(DownloadListener listener) {
        super();
        this.owner = listener;
    }

    /**
     * Must run on a looper thread such as the main thread.
     */
    public final void run() {
        Toast.makeText(this.owner.owner.contextRef.get(),
                "开始下载 。。。", Toast.LENGTH_SHORT).show();
    }
}
