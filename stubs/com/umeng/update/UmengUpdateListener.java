/*
 * Replacement for the update SDK, which no registry serves: it checks for real, against the
 * address that the system property "umeng.update.url" gives. That address answers with the newest
 * versionCode as plain text.
 */
package com.umeng.update;

public interface UmengUpdateListener {
	/**
	 * Called on the main thread; updateInfo is null when no check could be made.
	 */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
