/*
 * Turns landing-page navigation events into tracking codes on the controller's SendTrack: close
 * sends 263, expand 264, unexpand 265, forward 266 and back 267. Share and share-JS-init are
 * accepted but send nothing.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;

final class LandingPageTrackListener implements OnLandingPageListener {
    private AdBaseController controller;
    public LandingPageTrackListener(AdBaseController controller) {
        this.controller = controller;
    }
    
    @Override
    public void OnClose() {
        controller.SendTrack(263);
    }

    @Override
    public void OnExpand() {
        controller.SendTrack(264);
    }

    @Override
    public void OnBack() {
        controller.SendTrack(267);
    }

    @Override
    public void OnShareJSInit() {
        
    }

    @Override
    public void OnShare(Activity activity) {
        
    }

    @Override
    public void OnForward() {
        controller.SendTrack(266);
    }

    @Override
    public void OnUnExpand() {
        controller.SendTrack(265);
    }
}
