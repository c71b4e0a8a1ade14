/*
 * Starts resource downloads described by a URI query and shows download progress as system
 * notifications. startFetch reads the url, rt and name parameters and picks the Pictures or
 * Resource folder under external storage. It then hands the job to the shared FetchManager, with a
 * DownloadCallback that carries this object and a per-request number. createNotification posts the
 * first notification and obtains the NotificationManager on first use, which updateNotification
 * relies on. formatProgress turns byte counts into the percentage text shown in those
 * notifications.
 */
package cn.domob.android.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.domob.android.fetch.FetchManager;
import cn.domob.android.util.HashUtil;
import cn.domob.android.util.Logger;
import cn.domob.android.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ActionDownloader {

    private static final String KEY_URL = "url";
    private static final String KEY_NAME = "name";
    private static final String KEY_RT = "rt";

    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_DONE = 3;

    public static final String RT_PICTURE = "0";
    public static final String PICTURE_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures";
    public static final String RESOURCE_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Resource";

    Handler handler;
    Logger logger;
    Context context;
    NotificationManager notificationManager;
    /**
     * Starts at zero; each fetch started here takes the current value and then increments it, so
     * callbacks get 0, 1, 2 and so on.
     */
    private int requestCount;

    public ActionDownloader(Context context) {
        this.logger = new Logger(ActionDownloader.class.getSimpleName());
        requestCount = 0;
        handler = new DownloadHandler(this, Looper.getMainLooper());
        this.context = context;
    }

    Notification createNotification(int id, String packageName) {
        Notification n = new Notification();
        n.icon = android.R.drawable.stat_sys_download;
        n.tickerText = packageName + "开始下载";
        n.setLatestEventInfo(context, packageName + "正在下载，请稍候...", "", null);

        // The manager is fetched only when the first notification is posted; updateNotification
        // checks for null, so updates made before any createNotification call are skipped.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.notify(id, n);
        return n;
    }

    final void updateNotification(Notification n, int id, String packageName, String progress) {
        if (notificationManager != null && n != null) {
            n.setLatestEventInfo(context, packageName + "正在下载", "已下载" + progress, null);
            notificationManager.notify(id, n);
        }
    }

    public String formatProgress(long completed, long total) {
        int percent = 0;
        // A count of zero or less gives 0%. The division is truncated, so 999 of 1000 shows 99%
        // and 250 of 1000 shows 25%, and a completed count above the total is capped at 100%.
        if (completed > 0 && total > 0) {
            if (completed >= total) {
                percent = 100;
            } else {
                percent = (int) (((double) completed / total) * 100);
            }

        }
        return percent + "%";
    }

    private static boolean isInsideDir(String dir, String name) {
        try {
            // Both paths are canonicalized, so ".." segments are resolved before comparing. The
            // trailing separator requires a strict child, so a name that resolves to the folder
            // itself, or to a sibling such as Pictures2, fails. An I/O failure also counts as
            // outside.
            File base = new File(dir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public boolean startFetch(Uri uri) {
        boolean started = false;
        if (uri != null) {
            String encodeQuery = uri.getEncodedQuery();
            HashMap<String, String> map = StringUtils.parseQuery(encodeQuery);
            String fetchUrl = map.get(KEY_URL);
            if (TextUtils.isEmpty(fetchUrl)) {
                logger.e("fetchUrl is null");
            } else {
                String resourceType = map.get(KEY_RT);
                String fileName = null;
                String path;
                // pictures get a file name, other resources are named by the fetcher
                if (RT_PICTURE.equalsIgnoreCase(resourceType)) {
                    path = PICTURE_DIR;
                    fileName = map.get(KEY_NAME);
                    // A missing name, or one such as "../x" that resolves outside PICTURE_DIR, is
                    // replaced by a hash of the fetch URL with a .jpg suffix.
                    if (TextUtils.isEmpty(fileName) || !isInsideDir(path, fileName)) {
                        fileName = HashUtil.hash(fetchUrl) + ".jpg";
                    }
                } else {
                    path = RESOURCE_DIR;
                }

                // Only picture requests pass a file name; for other types fileName stays null. The
                // method returns true once the fetch is handed over, not when it completes.
                FetchManager.getInstance()
				.fetch(context, fetchUrl, path, fileName, false, null, resourceType,
						new DownloadCallback(this, requestCount++, fileName, resourceType));
                started = true;
            }
        }
        return started;
    }
}
