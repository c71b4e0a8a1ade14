/*
 * Replacement for the update SDK, which no registry serves: it checks for real, against the
 * address that the system property "umeng.update.url" gives. That address answers with the newest
 * versionCode as plain text.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UmengUpdateAgent {

	public static final int STATUS_UPDATE = 0;
	public static final int STATUS_NO_UPDATE = 1;
	public static final int STATUS_FAILED = -1;

	private static volatile UmengUpdateListener listener;

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	/**
	 * Compares the newest versionCode that the address serves with the installed one, in the
	 * background, and hands the answer to the listener on the main thread.
	 */
	public static void update(Context context) {
		final String address = System.getProperty("umeng.update.url");
		int installed;
		try {
			installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			installed = -1;
		}
		final int installedVersion = installed;
		new Thread(new Runnable() {
			@Override
			public void run() {
				UpdateResponse response = null;
				if (address != null && address.length() > 0 && installedVersion >= 0) {
					try {
						int newest = fetchVersion(address);
						response = new UpdateResponse(newest > installedVersion, newest);
					} catch (Exception e) {
						response = null;
					}
				}
				final UpdateResponse answer = response;
				final int status = answer == null ? STATUS_FAILED
						: answer.hasUpdate ? STATUS_UPDATE : STATUS_NO_UPDATE;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						UmengUpdateListener current = listener;
						if (current != null) {
							current.onUpdateReturned(status, answer);
						}
					}
				});
			}
		}, "update-check").start();
	}

	private static int fetchVersion(String address) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IllegalStateException("HTTP " + connection.getResponseCode());
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			try {
				return Integer.parseInt(reader.readLine().trim());
			} finally {
				reader.close();
			}
		} finally {
			connection.disconnect();
		}
	}

	private UmengUpdateAgent() {
	}
}
