/*
 * Fetch listener for one download that drives a progress notification and reports the saved file
 * to the owner's handler. onStart creates the notification, onProgress keeps updating it, and
 * onComplete and onError cancel it by its id. A finished or already existing file is sent as a
 * message whose what code encodes picture versus other file and new versus existing: 0 and 1 on
 * completion, 2 and 3 when the file already exists. DownloadHandler handles exactly these four
 * codes.
 */
package cn.domob.android.download;

import android.app.Notification;
import android.os.Message;

import cn.domob.android.fetch.FetchError;
import cn.domob.android.fetch.FetchListener;

import java.io.File;

// 下载回调函数
final class DownloadCallback implements FetchListener {
    final ActionDownloader owner;
    /**
     * Set only in onStart; if onProgress were called before onStart, it would pass a null
     * notification to updateNotification.
     */
    Notification notification;
    /**
     * Identifies this download's notification, so onComplete and onError cancel the one that
     * onStart created.
     */
    int notifyId;
    String fileName;
    String resourceType;

    /**
     * RT_PICTURE ("0"), in any case, marks a picture. Any other value, including null, is treated as a
     * plain file.
     */
    public DownloadCallback(ActionDownloader downloader, int notifyId, String fileName, String resourceType) {
        super();
        this.owner = downloader;
        this.notifyId = notifyId;
        this.fileName = fileName;
        this.resourceType = resourceType;
    }

    @Override
    public final void onProgress(long current, long total) {
        // 更新进度条 update notification
        this.owner.updateNotification(this.notification, this.notifyId, this.fileName, this.owner.formatProgress(current, total));
    }

    @Override
    public final void onError(FetchError error) {
        // on error
        this.owner.logger.error((new StringBuilder("action fetch error :")).append(error.getErrorMessage()).toString());
        // The notification is cancelled for every error, not just the existing-file case below.
        if (this.owner.notificationManager != null) {
            this.owner.notificationManager.cancel(this.notifyId);
        }
        //如果是下载文件已存在的异常
        if (FetchError.ErrorType.DOWNLOADFILE_EXISTING == error.getType()) {
            //获取已存在的文件
            File file = error.getFile();
            //如果文件存在
            if (file.isFile()) {
                //创建一条消息
                Message message = this.owner.handler.obtainMessage();
                // The handler casts obj back to File to build the storage path it shows.
                message.obj = file;
                //如果是图片
                if (ActionDownloader.RT_PICTURE.equalsIgnoreCase(this.resourceType)) {
                    //设置消息值为2
                    message.what = 2;
                } else {
                    //设置消息值为3
                    message.what = 3;
                }
                this.owner.handler.sendMessage(message);
            }
        }

    }

    @Override
    public final void onStart(String url, String path) {
        // on start
        this.notification = this.owner.createNotification(
                this.notifyId, this.fileName);
    }

    @Override
    public final void onComplete(String url, String path, String type, File file) {
        // on success
        if (this.owner.notificationManager != null) {
            this.owner.notificationManager.cancel(this.notifyId);
        }
        // Only a regular file is reported; if the path is missing or a directory, the notification
        // is still cancelled but no message is sent.
        if (file.isFile()) {
            Message message = this.owner.handler.obtainMessage();
            message.obj = file;
            // 如果是图片
            if (ActionDownloader.RT_PICTURE.equalsIgnoreCase(this.resourceType)) {
                message.what = 0;
            } else {
                message.what = 1;
            }
            this.owner.handler.sendMessage(message);
        }
    }

}
