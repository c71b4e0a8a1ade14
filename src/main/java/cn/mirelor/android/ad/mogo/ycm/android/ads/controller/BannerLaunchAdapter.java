package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class BannerLaunchAdapter implements AdBannerLaunchListener {
    private AdBannerController controller;
    BannerLaunchAdapter(AdBannerController controller) {
        this.controller = controller;
    }
    @Override
    public void bannerExpandParse() {
        LogUtil.addLog("bannerExpandParse");
        controller.isExpandParse = true;
    }

    @Override
    public void bannerExpandResume() {
        LogUtil.addLog("bannerExpandResume");
        controller.isExpandParse = false;
        controller.resume();
    }

    @Override
    public void bannerLandingPageParse() {
        LogUtil.addLog("bannerLandingPageParse");
        controller.isLandingPageParse = true;
    }

    @Override
    public void bannerLandingPageResume() {
        LogUtil.addLog("bannerLandingPageResume");
        controller.isLandingPageParse = false;
        controller.resume();
    }

    @Override
    public void bannerPlayVideoParse() {
        LogUtil.addLog("bannerPlayVideoParse");
        controller.isPalyVideoParse = true;
    }

    @Override
    public void bannerPlayVideoResume() {
        LogUtil.addLog("bannerPlayVideoResume");
        controller.isPalyVideoParse = false;
        controller.resume();
    }

    @Override
    public void bannerResizeParse() {
        LogUtil.addLog("bannerResizeParse");
        controller.isResizeParse = true;
    }

    @Override
    public void bannerResizeResume() {
        LogUtil.addLog("bannerResizeResume");
        controller.isResizeParse = false;
        controller.resume();
    }
    
}
