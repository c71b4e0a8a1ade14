/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.domob.android.ad.AdResponse;
import cn.domob.android.ads.ReportSender;
import cn.domob.android.util.Logger;

import java.io.File;
import java.lang.ref.WeakReference;

class IntentUtils {
	static Logger logger;
	Context appContext;
	WeakReference<Context> contextRef;
	NotificationManager notificationManager;
	ReportSender reporter;
	WebViewCallback landingPageCallback;
	InstallListener listener;
	DownloadTracker downloadTracker;

	interface InstallListener {
		void onStartInstall(DownloadTask task);
	}

	static class DownloadTracker {

		void add(DownloadTask task) {
		}

		void remove(String packageName) {
		}
	}

	Notification createNotification(DownloadTask task) {
		return null;
	}

	Intent getInstallIntent(String path) {
		return null;
	}

	String formatProgress(long total, long completed) {
		return null;
	}

	void notifyAdEvent(int event) {
	}

	void finishNotification(Notification notification, DownloadTask task, File file) {
	}

	void updateNotification(Notification notification, DownloadTask task, String progress) {
	}

	boolean handleUrl(String url, AdResponse response, boolean flag) {
		return false;
	}
}
