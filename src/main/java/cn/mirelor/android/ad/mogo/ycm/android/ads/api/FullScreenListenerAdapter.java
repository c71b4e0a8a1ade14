/*
 * Translates AdFsController events into AdFsListener calls on the owning AdFullScreen. Each method
 * re-reads fullScreen.mFsListener, so the listener can be set or swapped after the controller is
 * wired up, and a null listener drops the event. Two names differ between the interfaces:
 * onFsFailedToReceiveAd maps to onFailedToReceiveFullScreenAd, and onFsReceived to
 * onReceiveFullScreenAd.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsControllerListener;

final class FullScreenListenerAdapter implements AdFsControllerListener {

    private AdFullScreen fullScreen;

    FullScreenListenerAdapter(AdFullScreen fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public final void onClickFullScreenAd() {
        if (fullScreen.mFsListener != null) {
            fullScreen.mFsListener.onClickFullScreenAd();
        }
    }

    @Override
    public final void onDisplayFullScreenAd() {
        if (fullScreen.mFsListener != null) {
            fullScreen.mFsListener.onDisplayFullScreenAd();
        }
    }

    @Override
    public final void onEndFullScreenLandpage() {
        if (fullScreen.mFsListener != null) {
            fullScreen.mFsListener.onEndFullScreenLandpage();
        }
    }

    @Override
    public final void onFinishFullScreenAd() {
        if (fullScreen.mFsListener != null) {
            fullScreen.mFsListener.onFinishFullScreenAd();
        }
    }

    /**
     * The controller-side name differs from the public one, so renaming either interface method
     * must be mirrored here.
     */
    @Override
    public final void onFsFailedToReceiveAd() {
        if (fullScreen.mFsListener != null) {
            fullScreen.mFsListener.onFailedToReceiveFullScreenAd();
        }
    }

    @Override
    public final void onFsReceived() {
        if (fullScreen.mFsListener != null) {
            fullScreen.mFsListener.onReceiveFullScreenAd();
        }
    }

    @Override
    public final void onStartFullScreenLandPage() {
        if (fullScreen.mFsListener != null) {
            fullScreen.mFsListener.onStartFullScreenLandPage();
        }
    }
}
