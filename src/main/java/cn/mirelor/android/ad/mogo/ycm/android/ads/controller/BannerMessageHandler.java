/*
 * Runs content-view loading work on this handler's thread in response to integer codes. Code 0
 * calls loadSupportSensor and code 1 calls loadSdkInfo on the controller's content view.
 * BannerWebBridge posts these codes from supports() and loadsdkinfo(), and any other code is only
 * passed on to the base Handler.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.os.Handler;
import android.os.Message;

final class BannerMessageHandler extends Handler {
    
    private AdBannerController controller;
    BannerMessageHandler(AdBannerController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // 0: load sensor support info, 1: load SDK info
        if (msg.what == 0) {
            controller.mContentView.loadSupportSensor();
        } else if (msg.what == 1) {
            controller.mContentView.loadSdkInfo();
        }
        super.handleMessage(msg);
    }

}
