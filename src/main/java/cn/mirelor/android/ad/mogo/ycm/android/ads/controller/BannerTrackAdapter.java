/*
 * Maps each banner tracking callback to a fixed integer code and passes it to the controller's
 * SendTrack. The show event sends 33, the action events use 34 to 42, and the in-area, out-area,
 * confirm and cancel area-click events use 97 to 100. The same SendTrack also receives
 * page-supplied codes through BannerWebBridge.actevt, so any new code here must not collide with
 * codes a page may send.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerTrackListener;

final class BannerTrackAdapter implements AdBannerTrackListener {
    private AdBannerController controller;
    BannerTrackAdapter(AdBannerController controller) {
        this.controller = controller;
    }
    @Override
    public void onBanneMail() {
        controller.SendTrack(36);
    }

    @Override
    public void onBanneSms() {
        controller.SendTrack(37);
    }

    @Override
    public void onBannerAreaClickCancle() {
        controller.SendTrack(100);
    }

    @Override
    public void onBannerAreaClickConfirm() {
        controller.SendTrack(99);
    }

    @Override
    public void onBannerCall() {
        controller.SendTrack(35);
    }

    @Override
    public void onBannerCreateCalendar() {
        controller.SendTrack(39);
    }

    @Override
    public void onBannerExpand() {
        controller.SendTrack(41);
    }

    @Override
    public void onBannerInAreaClick() {
        controller.SendTrack(97);
    }

    @Override
    public void onBannerOpenLandingPage() {
        controller.SendTrack(34);
    }

    @Override
    public void onBannerOpenVideo() {
        controller.SendTrack(38);
    }

    @Override
    public void onBannerOutAreaClick() {
        controller.SendTrack(98);
    }

    @Override
    public void onBannerResize() {
        controller.SendTrack(40);
    }

    @Override
    public void onBannerShow() {
        controller.SendTrack(33);
    }

    @Override
    public void onBannerStorePicture() {
        controller.SendTrack(42);
    }

   

    
}
