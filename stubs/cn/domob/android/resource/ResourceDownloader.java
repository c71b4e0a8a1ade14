/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.resource;

import cn.domob.android.cache.ResourceInfo;

public class ResourceDownloader {

	public interface Listener {
		void onDownloadSuccess(ResourceInfo res);

		void onGroupDownloadSuccess(ResourceInfo res);

		void onProcessError(ResourceInfo res);

		void onSpaceNotEnough(ResourceInfo res);

		void onNoSdCard(ResourceInfo res);

		void onConnectionError(ResourceInfo res);

		void onCachedResourceMissing(String resourceId, String resource);
	}

	public static void register(Object owner, Listener listener) {
	}

	public static void unregister(Object owner) {
	}
}
