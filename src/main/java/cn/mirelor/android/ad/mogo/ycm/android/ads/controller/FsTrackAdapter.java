/*
 * Maps each full-screen tracking callback to a fixed integer code for SendTrack: custom close
 * sends 211, end sends 212, landing-page open sends 214 and show sends 216.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsTrackListener;

final class FsTrackAdapter implements AdFsTrackListener {
    private AdFsController controller;
    FsTrackAdapter(AdFsController controller) {
        this.controller = controller;
    }
 
    @Override
    public void onFsCustomClose() {
        controller.SendTrack(211);
    }

    @Override
    public void onFsEnd() {
        controller.SendTrack(212);
    }

    @Override
    public void onFsOpenLadingPage() {
        controller.SendTrack(214);
    }

    @Override
    public void onFsShow() {
        controller.SendTrack(216);
    }
}
