/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.cache;

public interface ResourceListener {
	void onResourceDownloaded(ResourceReport report);

	void onGroupDownloaded(ResourceReport report);

	void onNetworkError(ResourceReport report);

	void onSdcardUnmounted(ResourceReport report);

	void onFreeSpaceLack(ResourceReport report);

	void onDownloadError(ResourceReport report);
}
