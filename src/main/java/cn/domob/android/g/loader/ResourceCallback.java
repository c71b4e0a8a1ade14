/*
 * Turns each ResourceDownloader outcome for its owner loader into an event report with a fixed
 * event name through reportEvent. Each event carries the ResourceInfo supplied by the downloader.
 */
package cn.domob.android.g.loader;

import cn.domob.android.resource.ResourceDownloader;
import cn.domob.android.cache.ResourceInfo;

final class ResourceCallback implements ResourceDownloader.Listener {

	final BaseAdLoader owner;
	
	ResourceCallback(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void onDownloadSuccess(ResourceInfo res) {
		owner.reportEvent("reso_dl_succ", res);

	}

	@Override
	public final void onGroupDownloadSuccess(ResourceInfo res) {
		owner.reportEvent("resog_dl_succ", res);
	}

	@Override
	public final void onProcessError(ResourceInfo res) {
		owner.reportEvent("reso_dl_failed_process_error", res);
	}

	@Override
	public final void onSpaceNotEnough(ResourceInfo res) {
		owner.reportEvent("reso_dl_failed_space_not_enough", res);
	}

	@Override
	public final void onNoSdCard(ResourceInfo res) {
		owner.reportEvent("reso_dl_failed_no_sd", res);
	}

	@Override
	public final void onConnectionError(ResourceInfo res) {
		owner.reportEvent("reso_dl_failed_conn_error", res);
	}

	@Override
	public final void onCachedResourceMissing(String resourceId, String resource) {
		// A missing cached resource comes with no ResourceInfo, so one is built from the current
		// ad's request and creative ids; when no ad or detail is loaded, nothing is reported.
		if (this.owner.adData == null || this.owner.adData.detail == null)
			return;

		ResourceInfo res = new ResourceInfo(resourceId,
				resource, this.owner.adData.detail.requestId,
				this.owner.appId, this.owner.adData.detail.creativeId);

		owner.reportEvent("cached_reso_not_exist", res);
	}

}
