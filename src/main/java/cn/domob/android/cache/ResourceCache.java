/*
 * Keeps one shared cache of downloadable resources, grouped by group ID and stored in a database,
 * and drives their downloads and the reports sent to listeners. init matches stored rows against
 * files on disk and starts downloads. startDownloads gives each pending resource to the file
 * downloader under the "cache" tag with a DownloadCallback, which calls back into
 * onDownloadSucceeded or onDownloadFailed. Those methods update rows, check group completion and
 * load the group's tracking data before notifying the listener registered for the request's
 * listener class. Downloads run only while the network receiver is registered, the policy is
 * enabled and the active network is Wi-Fi.
 */
package cn.domob.android.cache;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.domob.android.download.FileDownloader;
import cn.domob.android.util.SdkLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manager the cached resources
 */
class ResourceCache {
    /**
     * Set once by the first init call with a non-null context. DownloadCallback passes it to
     * onDownloadSucceeded.
     */
    Context context = null;
    /**
     * Holds the class most recently passed to registerListener.
     */
    Class listenerClass = null;
    SdkLogger logger = new SdkLogger(ResourceCache.class.getSimpleName());
    private ResourceDatabase database = null;
    /**
     * Maps a listener Class to its ResourceListener. It stays null until registerListener runs,
     * and while it is null or empty no report is sent.
     */
    private Map listeners = null;
    /**
     * Becomes true only when registerReceiver returns a non-null Intent, which the platform does
     * when a matching sticky broadcast already exists.
     */
    private boolean receiverRegistered = false;
    private boolean initialized = false;
    /**
     * Created eagerly, so getInstance always returns this one object.
     */
    private static ResourceCache instance = new ResourceCache();

    private ResourceCache() {

    }

    static ResourceCache getInstance() {
        return instance;
    }

    /**
     * Returns true only when all of these hold: the receiver is registered (or registers now), the
     * policy is enabled, the permission is granted and the active network is Wi-Fi. For example,
     * an enabled policy on a mobile-data connection gives false.
     */
    private boolean isDownloadAllowed(Context context) {
        boolean allowed = false;

        // registerNetworkReceiver returns false when the receiver is already registered, so the
        // flag is checked first.
        if (receiverRegistered || registerNetworkReceiver(context)) {
            allowed = true;
        }
        if (DownloadPolicy.getInstance().isDownloadEnabled()) {
            int hasNetworkPermission = context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");

            boolean meetCondition = false;

            // Without that permission the active network
            // cannot be queried, so downloading is refused.
            if (hasNetworkPermission == PackageManager.PERMISSION_DENIED) {
                meetCondition = false;
            } else {
                NetworkInfo networkInfo = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();

                if (networkInfo != null
                        && ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                    meetCondition = true;
                }
            }
            // The later checks can only clear the result and never set it, so a failed receiver
            // registration keeps the result false.
            if (!meetCondition) {
                allowed = false;
            }
        } else {
            allowed = false;
        }

        if (allowed) {
            logger.debug("can meet condition to download resource");
        } else {
            logger.debug("can not meet condition to download resource");
        }
        return allowed;
    }

    /**
     * Returns false as soon as any entry is null or empty. A group with no database row yields
     * three nulls and fails here.
     */
    private boolean isReportComplete(String[] groupTrackingInfo) {
        boolean isComplete = true;
        for (int i = 0; i < groupTrackingInfo.length; i++) {

            if (null == groupTrackingInfo[i]
                    || 0 >= groupTrackingInfo[i].length()) {
                isComplete = false;
                logger.warn("the download report info can not meet the sending condition, so quit send report "
                        + i);
                break;
            }
        }
        return isComplete;
    }

    /**
     * Return the tracker URL, PPID and EventTracker URL of the group that is
     * specified by "groupID".
     *
     * @param groupID The group ID
     * @return A String array that contains the tracker URL, PPID and
     *         EventTracker URL that belong to the specified group
     */
    private String[] loadGroupTracking(String groupID) {
        // Returns a three-entry array: tracker, ppid and event tracker. The entries stay null when
        // there is no matching row or the query throws.
        String tracker = null;
        String ppid = null;
        String eventTracker = null;

        String[] info = new String[3];

        Cursor cursor = null;

        try {
            String[] columns = {"Tracker", "Ppid", "EventTrackerURL"};
            String selection = "Rgid = ? ";
            String[] selectionArgs = {groupID};

            cursor = database.query(
                    "resourceGroup", columns,
                    selection, selectionArgs, null, null);

            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    tracker = cursor.getString(cursor
                            .getColumnIndexOrThrow("Tracker"));
                    ppid = cursor.getString(cursor
                            .getColumnIndexOrThrow("Ppid"));
                    eventTracker = cursor.getString(cursor
                            .getColumnIndexOrThrow("EventTrackerURL"));

                    info[0] = tracker;
                    info[1] = ppid;
                    info[2] = eventTracker;
                }
            }
        } catch (Exception e) {
            logger.logException(e);
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Never null, so callers can index entries 0 to 2 without a check.
        return info;
    }

    /**
     * Returns true only when this call set the flag. It returns false when the receiver is already
     * registered or registerReceiver returned null.
     */
    private boolean registerNetworkReceiver(Context context) {
        boolean hasReg = false;

        if (!receiverRegistered) {
            NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.wifi.STATE_CHANGE");

            if (null != context.getApplicationContext().registerReceiver(
                    networkChangeReceiver, filter)) {
                receiverRegistered = true;
                hasReg = true;
            }
        }

        return hasReg;
    }

    /**
     * Uses the same "cache" tag that startDownloads passes to the downloader.
     */
    static void stopCacheDownloads() {
        FileDownloader.getInstance().stopDownloads("cache");
    }

    /**
     * Records the file's path and length on the resource row. It then checks whether the whole
     * group is complete and, if reporting is requested, tells the request's listener. After that
     * it re-checks the download conditions, so downloads stop once Wi-Fi or the policy no longer
     * allows them.
     */
    final void onDownloadSucceeded(Context context, ResourceRequest request,
                                   String localPath, long size, boolean needSendDownloadSuccessReport) {
        String groupID = request.getGroupId();

        String resourceID = request.getResourceId();

        logger.info(String.format(
                "download successfully groupid:%s  resourceID:%s  localPath:%s  fileSize: %d",
                groupID, resourceID, localPath, size));

        ContentValues values = new ContentValues();

        values.put("Path", localPath);
        values.put("ContentLength", size);

        String whereClause = "Rgid= ? and Ridd= ?";
        String[] whereArgs = {groupID, resourceID};
        // The group and resource IDs should match exactly one row. Any other count is logged, and
        // processing continues anyway.
        int affectRowNum = database.update(
                "resource", values, whereClause, whereArgs);

        if (affectRowNum == 1) {
            logger.debug("update BD successfully");
        } else {
            logger.error("update DB failed and the affected row number is "
                    + affectRowNum);
        }

        // Group completion is checked before reporting, so the policy's group-completed hook runs
        // even when no listener is registered.
        boolean groupIsComplete = DownloadPolicy.getInstance()
                .isGroupComplete(context, groupID);
        if (groupIsComplete) {
            DownloadPolicy.getInstance().onGroupCompleted(context);
        }

        // needSendDownloadSuccessReport is false for a file that already existed, which suppresses
        // every report for it.
        if (needSendDownloadSuccessReport && null != listeners
                && listeners.size() > 0) {

            // A report goes out when either the whole group or this file is judged complete.
            if (groupIsComplete
                    || DownloadPolicy
                    .getInstance().isFileComplete(localPath, size)) {
                String[] groupTrackingInfo = loadGroupTracking(groupID);

                String tracker = groupTrackingInfo[0];
                String ppid = groupTrackingInfo[1];
                String eventTracker = groupTrackingInfo[2];

                ResourceReport report = new ResourceReport(groupID,
                        resourceID, tracker, ppid, eventTracker);

                // All three tracking values must be non-empty, otherwise nothing is sent.
                if (isReportComplete(groupTrackingInfo)) {
                    logger.debug(String
                            .format("send resource download success report the groupID is %s and resourceID is %s",
                                    groupID, resourceID));

                    // Only the listener registered under the request's own listener class is told.
                    // A class with no entry in the map gets nothing.
                    if (null != request.getListenerClass()) {
                        ResourceListener listener = (ResourceListener) listeners
                                .get(request.getListenerClass());
                        if (null != listener) {
                            listener.onResourceDownloaded(report);
                            if (groupIsComplete) {
                                logger.debug(String
                                        .format("send group download success report the groupID is %s",
                                                groupID));
                                // set resourceID is null
                                report.resourceId = null;
                                // The same report object is reused for the group callback, with
                                // its resource ID cleared to null first.
                                listener.onGroupDownloaded(report);
                            }
                        }
                    }
                }
            } else {
                logger.warn("does not meet the conditions of sending download successfully report");
            }

        } else {
            logger.warn("does not meet the conditions of sending download successfully report");
        }

        // Runs even when no report was sent, so every finished download re-evaluates the download
        // conditions.
        if (!isDownloadAllowed(context)) {
            stopCacheDownloads();
        }
    }

    /**
     * errorCode comes from DownloadCallback: 1 is lack of free space, 2 is an unmounted SD card, 3
     * is a network, URL or stop status, and 4 is anything else. Any other code reaches no
     * callback.
     */
    final void onDownloadFailed(ResourceRequest request, int errorCode) {
        if (null != listeners && listeners.size() > 0 && null != request) {

            String groupID = request.getGroupId();

            String resourceID = request.getResourceId();

            logger.warn(String
                    .format("download failed errorCode: %d, groupID: %s, resourceID: %s",
                            errorCode, groupID, resourceID));

            String[] groupTrackingInfo = loadGroupTracking(request
                    .getGroupId());

            String tracker = groupTrackingInfo[0];
            String ppid = groupTrackingInfo[1];
            String eventTracker = groupTrackingInfo[2];

            ResourceReport report = new ResourceReport(groupID, resourceID,
                    tracker, ppid, eventTracker);

            // Validity is decided by ResourceReport, unlike the success path, which uses
            // isReportComplete.
            if (report.isValid()) {
                if (null != request.getListenerClass()) {
                    ResourceListener listener = (ResourceListener) listeners
                            .get(request.getListenerClass());
                    if (null != listener) {
                        if (errorCode == 3) {
                            listener.onNetworkError(report);
                        } else if (errorCode == 2) {
                            listener.onSdcardUnmounted(report);
                        } else if (errorCode == 1) {
                            listener.onFreeSpaceLack(report);
                        } else if (errorCode == 4) {
                            listener.onDownloadError(report);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes only the entry for that class. Requests that already carry the class afterwards find
     * no listener and send no reports.
     */
    public final void unregisterListener(Class listenerClass) {
        if (null != listeners) {
            listeners.remove(listenerClass);
        }
    }

    /**
     * Only the first call with a non-null context does anything, later calls are ignored. That
     * call keeps only resources whose group is known, resets and deletes files whose size no
     * longer matches, drops groups that have no resources, and starts downloads if any group is
     * left. With groups [A, B] and resources r1 in A and r2 in C: r2 is deleted, B is deleted, A
     * is kept and downloads start.
     */
    final void init(Class listenerClass, Context context) {
        if (null != context && !initialized) {
            this.context = context;
            initialized = true;
            database = ResourceDatabase.getInstance(context);
            registerNetworkReceiver(context);

            database.prepare();

            List resourceGroups = database.getGroupIds();

            List resources = database.getResources();

            List validGroupIDs = null;

            // Starts as the full list of stored group IDs. Groups that own at least one resource
            // are copied into validGroupIDs, and the rest are deleted in the loop further down.
            List invalidGroupIDs = resourceGroups;

            if (null != resources && resources.size() > 0
                    && null != resourceGroups && resourceGroups.size() > 0) {

                for (Iterator it = resources.iterator(); it.hasNext(); ) {
                    ResourceInfo resource = (ResourceInfo) it.next();

                    String groupID = resource.getGroupId();

                    String path = resource.getLocalPath();

                    int resourceID = resource.getPriority();

                    if (invalidGroupIDs.contains(groupID)) {
                        if (null == validGroupIDs) {
                            validGroupIDs = new ArrayList();
                        }

                        long resourceSize = resource.getSize();

                        File file = new File(path);

                        // A missing file or a length different from the stored size counts as
                        // stale. The resource and its group are reset and the file is deleted.
                        if (!file.isFile()
                                || file.length() != resourceSize) {
                            database.resetResource(resourceID);

                            database.resetGroup(groupID);

                            DownloadPolicy
                                    .deleteFile(file);
                        }

                        // Added even when the file was stale, so its group survives and its reset
                        // resource can be downloaded again.
                        validGroupIDs.add(groupID);
                    } else {
                        // The resource belongs to no stored group, so its row is removed along
                        // with any real local file.
                        database.deleteResource(resourceID);

                        // "empty" is the default local path of a ResourceInfo, meaning no file was
                        // ever stored.
                        if (!TextUtils.isEmpty(path)
                                && !path.equals("empty")) {
                            DownloadPolicy
                                    .deletePath(path);
                        }
                    }
                }

                // Deletes every stored group that no resource referred to.
                for (Iterator it = invalidGroupIDs.iterator(); it.hasNext(); ) {
                    String groupID = (String) it.next();
                    if (null == validGroupIDs
                            || !validGroupIDs.contains(groupID)) {
                        database.deleteGroup(groupID);
                    }

                }

                if (null != validGroupIDs && validGroupIDs.size() > 0) {
                    startDownloads(listenerClass, context);
                }
            } else {
                // No resources or no groups: the whole database is cleared.
                database.clear();
            }
        }
    }

    /**
     * Registering a second listener under the same class replaces the first.
     */
    final void registerListener(Class listenerClass, ResourceListener listener) {
        this.listenerClass = listenerClass;

        if (null == listeners) {
            listeners = new HashMap();
        }
        listeners.put(listenerClass, listener);
    }

    final Map getListeners() {
        return this.listeners;
    }

    /**
     * Does nothing when the database is still null, which is the case until init has run.
     */
    final void startDownloads(Class listenerClass, Context context) {

        logger.debug("try to download resource");

        if (!isDownloadAllowed(context)) {
            stopCacheDownloads();
        } else {
            String groupID = null;
            String resourceID = null;
            String url = null;
            try {
                if (null != database) {
                    List unDownloadResources = database
                            .getPendingResources();

                    for (Iterator it = unDownloadResources.iterator(); it
                            .hasNext(); ) {
                        ResourceInfo resource = (ResourceInfo) it.next();
                        groupID = resource.getGroupId();
                        resourceID = resource.getResourceId();

                        // Each download gets its own request carrying the listener class, so
                        // callbacks can find the matching listener.
                        DownloadCallback callback = new DownloadCallback(
                                this, new ResourceRequest(
                                this, listenerClass, groupID, resourceID));
                        url = resource.getUrl();
                        // The "cache" tag lets stopCacheDownloads cancel these downloads as one
                        // set.
                        FileDownloader
                                .getInstance().download(context, url,
                                "cache", callback);
                    }
                }
            } catch (Exception e) {
                // An exception ends the loop, so later pending resources wait for the next call.
                logger.logException(e);
            }
        }
    }
}
