/*
 * Receives the outcome of one cache download and passes it to the owning ResourceCache, together
 * with the request that started it. A finished transfer counts as a success that may send a
 * success report. A file that already exists counts as a success that sends no report. Each
 * failure status becomes a numeric code from 1 to 4, which ResourceCache turns into a matching
 * listener callback.
 */
package cn.domob.android.cache;

import cn.domob.android.download.DownloadResult;
import cn.domob.android.download.FileDownloadListener;

import java.io.File;

public class DownloadCallback implements FileDownloadListener {
    ResourceRequest request;
    final ResourceCache outer;

    DownloadCallback(ResourceCache outer, ResourceRequest request) {
        super();
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void onProgress(long totalBytes, long currentBytes) {
    }

    @Override
    public void onDownloadResult(DownloadResult result) {

        switch (result.getStatus()) {
            case DOWNLOADFILE_EXISTING:
                outer.onDownloadSucceeded(outer.context, request, result
                        .getFile().getAbsolutePath(), result.getFile().length(),
                        false);
                break;
            case FREESPACE_LACK:
                outer.onDownloadFailed(request, 1);
                break;
            // A repeated download is dropped silently: it reports neither success nor failure, so
            // no database row changes.
            case REPEAT_DOWNLOAD:

                break;
            case SDCARD_UNMOUNTED:
                outer.onDownloadFailed(request, 2);
                break;
            case NETWORK_ERROR:
            case URL_ERROR:
            case STOP_DOWNLOAD:
                outer.onDownloadFailed(request, 3);
                break;
            default:
                outer.onDownloadFailed(request, 4);
                break;
        }
    }

    @Override
    public void onStart(String source, String target) {

    }

    @Override
    public void onComplete(String source, String target, String mimeType,
                              File file) {

        outer.onDownloadSucceeded(outer.context, request, file
                .getAbsolutePath(), file.length(), true);
    }
}
