/*
 * Relays web view lifecycle callbacks to a VideoAdController by updating its shared adVisible flag
 * and pausing or resuming its videoPlayer. Only pause, resume and show have any effect; start,
 * stop, page loaded and message callbacks are ignored.
 */
package cn.domob.android.video;

import android.webkit.WebView;

import cn.domob.android.download.WebViewCallback;

final class AdControllerCallbackImpl implements WebViewCallback {

    private final VideoAdController controller;

    AdControllerCallbackImpl(VideoAdController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onPause() {
        // Cleared before pausing. Only onShow sets it true again, because onResume leaves it
        // unchanged.
        controller.adVisible = false;
        if (controller.videoPlayer != null) {
            controller.videoPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        if (controller.videoPlayer != null) {
            controller.videoPlayer.resume();
        }
    }

    @Override
    public final void onShow() {
        controller.adVisible = true;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPageLoaded(String url, WebView webview) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onMessage(String name, String value) {
    }
    
}
