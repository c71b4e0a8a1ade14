/*
 * Relays full-screen ad lifecycle events to the AdFsController. It pauses the dialog's timer while
 * a landing page is open and resumes it afterward. It also forwards finish, landing-page start and
 * landing-page end to the controller listener when one is set.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsLaunchListener;

final class FsLaunchAdapter implements AdFsLaunchListener {
    private AdFsController controller;
    
    FsLaunchAdapter(AdFsController controller){
        this.controller = controller;
    }
    @Override
    public void fsFinish() {
        if(controller.mControllerListener != null)
        controller.mControllerListener.onFinishFullScreenAd();
    }

    @Override
    public void fsLandingPagePause() {
        // The timer is paused before the listener is told, so the countdown is stopped even if no
        // listener is set.
        if (controller.dialog != null) {
            controller.dialog.pauseTimer();
        }
        if(controller.mControllerListener != null)
        controller.mControllerListener.onStartFullScreenLandPage();

    }

    @Override
    public void fsLandingPageResume() {
        if (controller.dialog != null) {
            controller.dialog.resumeTimer();
        }
        if(controller.mControllerListener != null)
        controller.mControllerListener.onEndFullScreenLandpage();
    }
}
