/*
 * When the banner's web view finishes loading, reports the show event and marks the start time
 * that BannerTouchListener subtracts from to get the touch delay.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;

final class BannerWebLoadListener implements AdWebViewLoadedListener {
    private AdBannerController controller;
    BannerWebLoadListener(AdBannerController controller) {
        this.controller = controller;
    }
    @Override
    public void onWebViewLoadFinished() {
        if(controller.mAdBannerTrackListener != null) {
            controller.mAdBannerTrackListener.onBannerShow();
        }
        // Set after the show callback, so a touch arriving before any page load measures from
        // whatever value beginShowTime already held.
        controller.beginShowTime = System.currentTimeMillis();
        }
}
