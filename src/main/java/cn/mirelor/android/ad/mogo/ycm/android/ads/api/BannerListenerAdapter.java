/*
 * Bridges AdBannerController events to the AdView's public AdBannerListener, renaming each event
 * and passing the view itself as the argument. It reads view.mBannerListener on every call, so a
 * listener set later is used and a null one means the event is dropped.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerControllerListener;

final class BannerListenerAdapter implements AdBannerControllerListener {

    private AdView view;

    BannerListenerAdapter(AdView view) {
        this.view = view;
    }

    @Override
    public final void onBannerFailedToReceiveAd() {
        if (view.mBannerListener != null) {
            view.mBannerListener.onFailedToReceiveAd(view);
        }
    }

    @Override
    public final void onBannerReceived() {
        if (view.mBannerListener != null) {
            view.mBannerListener.onReceiveAd(view);
        }
    }

    @Override
    public final void onClickBanner() {
        if (view.mBannerListener != null) {
            view.mBannerListener.onClickBanner(view);
        }
    }
}
