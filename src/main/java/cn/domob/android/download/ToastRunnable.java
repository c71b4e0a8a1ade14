package cn.domob.android.download;

import android.widget.Toast;

/*
 * 显示Toast消息
 */
final class ToastRunnable implements Runnable {
    final DownloadListener owner;
    final String message;

    ToastRunnable(DownloadListener listener, String message) {
        super();
        this.owner = listener;
        this.message = message;
    }

    /**
     * Post this to a looper thread such as the main thread.
     */
    public final void run() {
        Toast.makeText(this.owner.owner.contextRef.get(),
                this.message, Toast.LENGTH_SHORT).show();
    }
}
