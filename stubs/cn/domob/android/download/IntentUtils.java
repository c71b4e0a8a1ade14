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
	WeakReference RT_PICTURE;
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

	static Notification access$2900(IntentUtils utils, DownloadTask task) {
		return null;
	}

	static Intent access$3000(IntentUtils utils, String path) {
		return null;
	}

	static String access$3200(IntentUtils utils, long total, long completed) {
		return null;
	}

	static void access$3300(IntentUtils utils, int code) {
	}

	static void access$3400(IntentUtils utils, Notification notification, DownloadTask task,
			File file) {
	}

	static void access$3500(IntentUtils utils, Notification notification, DownloadTask task,
			String progress) {
	}

	boolean handleUrl(String url, AdResponse response, boolean flag) {
		return false;
	}
}
