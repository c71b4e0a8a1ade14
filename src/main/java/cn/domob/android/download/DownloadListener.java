/*
 * Reacts to the lifecycle of one app download, keeping its notification, the owner's download
 * tracker and the event reports in step with what the fetcher signals. One Report.Builder per
 * listener is filled with the task's ad, package, resource, app name and tracker data. It is
 * reused with a new event name for each report. onStart has to run before progress and finish,
 * since it creates the notification that onProgress and onFinish hand to the owner. Toasts and the
 * install dialog are posted to the main looper, so they run on the main thread whatever thread
 * calls back.
 */
package cn.domob.android.download;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.domob.android.fetch.FetchError;
import cn.domob.android.fetch.FetchListener;
import cn.domob.android.stat.report.Report;
import cn.domob.android.stat.report.ReportFactory;

import java.io.File;

final class DownloadListener implements FetchListener {

    private Notification notification;
    final IntentUtils owner;
    DownloadTask action;
    private Report.Builder builder;

    public DownloadListener(IntentUtils outer, DownloadTask fetch) {
        this.owner = outer;
        this.action = fetch;
        builder = new ReportFactory().newBuilder();
        builder.setId(fetch.getAdId());
        builder.setPackageName(fetch.getPackageName());
        builder.setResourceId(fetch.getResourceId());
        builder.setAppName(fetch.getAppName());
        // Action type 1 tags every report from this listener; the landing-page listener uses 2 and
        // the launch listener uses 7.
        builder.setActionType(1);
        builder.setTracker(fetch.getTracker());
    }

    @Override
    public final void onProgress(long total, long completed) {
        owner.updateNotification(notification, action, owner.formatProgress(total, completed));
    }
    
    @Override
    public final void onError(FetchError error) {
        String msg = "因未知原因，下载失败!";
        String key = "download_failed";
        IntentUtils.logger.e("action fetch error :" + error.getDetail());
        // The notification is cancelled for every error type, before the type is inspected.
        if (owner.notificationManager != null) {
            owner.notificationManager.cancel(action.getNotificationId());
        }
        FetchError.Type errorType = error.getType();
        // An already downloaded file is not handled as a failure. If it is a regular file and the
        // context is an Activity, the task is added back to the tracker and an install dialog is
        // shown; this branch shows no toast and sends no report.
        if (FetchError.Type.DOWNLOADFILE_EXISTING == errorType) {
            File file = error.getFile();
            if (file.isFile() && owner.contextRef.get() != null && owner.contextRef.get() instanceof Activity) {
                if (owner.downloadTracker != null) {
                    owner.downloadTracker.add(action);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new InstallDialogTask(this, file));
            }
        } else {
            // Default message and key cover unknown types. A stop keeps the generic message but
            // reports download_cancel, a repeat changes both, and storage or network errors change
            // only the message.
            if (FetchError.Type.STOP_DOWNLOAD == errorType) {
                key = "download_cancel";
            } else if (FetchError.Type.REPEAT_DOWNLOAD == errorType) {
                key = "download_repeat";
                msg = FetchError.Type.REPEAT_DOWNLOAD.getMessage();
            } else if (FetchError.Type.SDCARD_UNMOUNTED == errorType) {
                msg = FetchError.Type.SDCARD_UNMOUNTED.getMessage();
            } else if (FetchError.Type.FREESPACE_LACK == errorType) {
                msg = FetchError.Type.FREESPACE_LACK.getMessage();
            } else if (FetchError.Type.NETWORK_ERROR == errorType) {
                msg = FetchError.Type.NETWORK_ERROR.getMessage();
            }

            if (owner.contextRef.get() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ToastRunnable(this, msg));
            }

            // The entry is removed by package name, undoing the add made in onStart.
            if (owner.downloadTracker != null) {
                owner.downloadTracker.remove(action.getPackageName());
            }
            builder.setEvent(key);
            owner.reporter.report(owner.appContext, builder);
        }
    }

    @Override
    public final void onStart(String packageName, String url) {
        if (owner.downloadTracker != null) {
            owner.downloadTracker.add(action);
        }

        IntentUtils.logger.debug("packageName: " + action.getPackageName() + "------NotificationID : "
                + action.getNotificationId());
        notification = owner.createNotification(action);
        // The URL reported here is the one the fetcher passes in, while onFinish reports the
        // original URL.
        builder.setEvent("download_start");
        builder.setUrl(url);
        owner.reporter.report(owner.appContext, builder);
        if (owner.contextRef.get() != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new StartDownloadToast(this));
        }
    }

    @Override
    public final void onFinish(String fromPackageName, String orgUrl, String actualUrl,
            File file) {
        owner.finishNotification(notification, action, file);
        builder.setEvent("download_finish");
        builder.setUrl(orgUrl);
        owner.reporter.report(owner.appContext, builder);
        if (owner.contextRef.get() != null) {
            Intent intent = owner.getInstallIntent(file.getAbsolutePath());

            // The install screen opens only if the owner could build an intent for the file. Event
            // 1004 is passed to the owner first, the same code LaunchAppListener passes on a
            // successful launch.
            if (intent != null) {
                owner.notifyAdEvent(1004);
                owner.contextRef.get().startActivity(intent);
            }
        }
    }
}
