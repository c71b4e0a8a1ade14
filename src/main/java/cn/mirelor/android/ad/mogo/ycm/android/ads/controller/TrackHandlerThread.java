/*
 * Thread with its own looper that also acts as a Handler.Callback. For each message code it sends
 * a server track and then a third-party track through the controller.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class TrackHandlerThread extends HandlerThread implements Handler.Callback {
    private AdBaseController controller;
    
    public TrackHandlerThread(AdBaseController controller, String name) {
        super(name);
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int action = msg.what;
        LogUtil.addLog("AdBaseController sendTrack type=" + action);
        // The server track is sent before the third-party track for the same code. Returning true
        // marks the message handled, so a Handler using this callback skips its own handleMessage.
        controller.sendServerTrack(action);

        controller.sendThdTrack(action);

        return true;
    }
}
