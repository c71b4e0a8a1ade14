/*
 * Replacement for the update SDK, which no registry serves: it checks for real, against the
 * address that the system property "umeng.update.url" gives. That address answers with the newest
 * versionCode as plain text.
 */
package com.umeng.update;

public class UpdateResponse {
	public final boolean hasUpdate;
	public final int version;

	UpdateResponse(boolean hasUpdate, int version) {
		this.hasUpdate = hasUpdate;
		this.version = version;
	}
}
