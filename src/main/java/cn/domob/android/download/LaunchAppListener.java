/*
 * Reports how an app launch from an ad ended, tagging each report with action type 7 and the ad's
 * id and tracker. Nothing is reported when the response or its info is missing. On failure it
 * reports the failsafe URL from the launch URI. When the launcher offers a failsafe, that URL is
 * passed to the owner's URL handling and the outcome is reported.
 */
package cn.domob.android.download;

import android.net.Uri;
import android.text.TextUtils;

import cn.domob.android.ad.AdResponse;
import cn.domob.android.stat.report.Report;
import cn.domob.android.stat.report.ReportFactory;

final class LaunchAppListener implements StatusListener {
    final IntentUtils outer;
    final AdResponse response;
    final Uri uri;

    LaunchAppListener(IntentUtils outer, AdResponse adResponse, Uri uri) {
        this.outer = outer;
        this.response = adResponse;
        this.uri = uri;
    }

    private void reportLaunch(String key, String failsafe) {
        if (response != null && response.info != null) {
            Report.Builder builder = new ReportFactory().newBuilder();
            builder.setActionType(7);
            builder.setEvent(key);
            if (!TextUtils.isEmpty(failsafe)) {
                builder.setFailsafe(failsafe);
            }
            builder.setTracker(response.info.tracker);
            builder.setId(response.info.adId);
            outer.reporter.report(outer.appContext, builder);
        }
    }

    @Override
    public final void onSuccess() {
        outer.notifyAdEvent(1004);
        reportLaunch("la_success", null);
    }

    @Override
    public final void onFailsafe(String failsafe) {
        // An empty failsafe leads to no handling and no report; otherwise the boolean from
        // handleUrl picks la_failsafe_success or la_failsafe_failed.
        if (!TextUtils.isEmpty(failsafe)) {
            boolean handled = outer.handleUrl(failsafe, response,
                    false);
            if (handled) {
                reportLaunch("la_failsafe_success", null);
            } else {
                reportLaunch("la_failsafe_failed", null);
            }
        }
    }

    @Override
    public final void onFailed() {
        // The failsafe query parameter of the launch URI is attached only when it is non-empty;
        // uri must be non-null here.
        reportLaunch("la_failed", uri.getQueryParameter("failsafe"));
    }

    // A launch has no start, message or finish step to report.
    @Override
    public final void onStart() {
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onFinish() {
    }

}
