/*
 * Relays landing-page web view events to the owner's optional landingPageCallback. For load
 * success, failure, cancel and close, it first sends a report with action type 2. On open and
 * close it passes event codes to the owner. When the page navigates, it may report the URL and
 * routes non-web schemes back to the owner's URL handling.
 */
package cn.domob.android.download;

import android.net.Uri;
import android.webkit.WebView;

import cn.domob.android.ad.AdResponse;
import cn.domob.android.config.Constants;
import cn.domob.android.stat.report.Report;
import cn.domob.android.stat.report.ReportFactory;
import cn.domob.android.util.StringUtils;

final class LandingPageListener implements WebViewCallback {

    final IntentUtils outer;
    final AdResponse response;

    LandingPageListener(IntentUtils outer, AdResponse adResponse) {
        this.outer = outer;
        this.response = adResponse;
    }

    /**
     * Without a response or its info, nothing is reported and the problem is only logged.
     */
    private void reportStatus(AdResponse adResponse, String key) {
        if (adResponse != null && adResponse.info != null) {
            Report.Builder builder = new ReportFactory().newBuilder();
            builder.setId(adResponse.info.adId);
            builder.setActionType(2);
            builder.setEvent(key);
            builder.setTracker(adResponse.info.tracker);
            outer.reporter.report(outer.appContext, builder);
        } else {
            IntentUtils.logger.e("ActionManage onLandingPageFinished mAdResponse is null!");
        }

    }

    @Override
    public final void onLoadSuccess() {
        reportStatus(response, "load_success");
        if (outer.landingPageCallback != null) {
            outer.landingPageCallback.onLoadSuccess();
        }
    }

    @Override
    public final void onUrlLoading(String url, WebView view) {
        // With a response that has info, the URL is reported only when reportLandingUrl is set.
        // Without a response or info, the method logs and returns, so that URL gets neither
        // routing nor the callback.
        if (response == null || response.info == null || response.info.reportLandingUrl) {
            if (response != null && response.info != null) {
                Report.Builder builder = new ReportFactory().newBuilder();
                builder.setId(response.info.adId);
                builder.setActionType(2);
                builder.setEvent("lp_url");
                builder.setUrl(url);
                builder.setTracker(response.info.tracker);
                outer.reporter.report(outer.appContext, builder);
            } else {
                IntentUtils.logger
                        .e("ActionManage onLandingPageFinished mAdResponse is null!");
                return;
            }
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        // in-app links of the own scheme and http(s) links stay in the landing page
        if (!StringUtils.isEmpty(scheme)
                && !(Constants.SCHEME.equals(scheme) && !StringUtils.isEmpty(host) && MraidCommand.INAPP.value.equals(host))
                && !scheme.startsWith("http")) {
            // For example, a tel: link is handed to handleUrl and then to the callback. An https
            // link, any scheme starting with "http", or a URL with no scheme gets no handling
            // here.
            outer.handleUrl(url, response, false);
            if (outer.landingPageCallback != null) {
                outer.landingPageCallback.onUrlLoading(url, view);
            }
        }
    }

    @Override
    public final void onError(String source, String error) {
        // Errors are forwarded without a report.
        if (outer.landingPageCallback != null) {
            outer.landingPageCallback.onError(source, error);
        }
    }

    @Override
    public final void onLoadFailed() {
        reportStatus(response, "load_failed");
        if (outer.landingPageCallback != null) {
            outer.landingPageCallback.onLoadFailed();
        }
    }

    @Override
    public final void onClose() {
        outer.notifyAdEvent(1003);
        reportStatus(response, "close_lp");
        if (outer.landingPageCallback != null) {
            outer.landingPageCallback.onClose();
        }
    }

    @Override
    public final void onLoadCancel() {
        reportStatus(response, "load_cancel");
        if (outer.landingPageCallback != null) {
            outer.landingPageCallback.onLoadCancel();
        }
    }

    @Override
    public final void onOpen() {
        outer.notifyAdEvent(1002);
        if (outer.landingPageCallback != null) {
            outer.landingPageCallback.onOpen();
        }
    }
}
