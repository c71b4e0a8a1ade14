/*
 * Turns pause and resume notices from a banner's expand, landing-page, video-play and resize
 * actions into four pause flags on the owning AdBannerController. Each pause callback logs and
 * sets only its own flag. Each resume callback clears only its own flag and then calls the
 * controller's resume(). The shown code does not check the other three flags before that call, so
 * resume() runs on every resume event, even while another source is still marked paused.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class BannerLaunchAdapter implements AdBannerLaunchListener {
    private AdBannerController controller;
    BannerLaunchAdapter(AdBannerController controller) {
        this.controller = controller;
    }
    @Override
    public void bannerExpandPause() {
        LogUtil.addLog("bannerExpandParse");
        controller.isExpandPause = true;
    }

    @Override
    public void bannerExpandResume() {
        LogUtil.addLog("bannerExpandResume");
        controller.isExpandPause = false;
        // The flag is cleared before resume() runs, so any check resume() makes on the pause flags
        // already sees the expand source as released.
        controller.resume();
    }

    @Override
    public void bannerLandingPagePause() {
        LogUtil.addLog("bannerLandingPageParse");
        controller.isLandingPagePause = true;
    }

    @Override
    public void bannerLandingPageResume() {
        LogUtil.addLog("bannerLandingPageResume");
        controller.isLandingPagePause = false;
        controller.resume();
    }

    @Override
    public void bannerPlayVideoPause() {
        LogUtil.addLog("bannerPlayVideoParse");
        controller.isPlayVideoPause = true;
    }

    @Override
    public void bannerPlayVideoResume() {
        LogUtil.addLog("bannerPlayVideoResume");
        controller.isPlayVideoPause = false;
        controller.resume();
    }

    @Override
    public void bannerResizePause() {
        LogUtil.addLog("bannerResizeParse");
        controller.isResizePause = true;
    }

    @Override
    public void bannerResizeResume() {
        LogUtil.addLog("bannerResizeResume");
        controller.isResizePause = false;
        controller.resume();
    }
    
}
