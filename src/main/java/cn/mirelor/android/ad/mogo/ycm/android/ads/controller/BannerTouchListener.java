/*
 * Records where and when a banner was first touched and starts the click flow for image creatives.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.view.MotionEvent;
import android.view.View;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class BannerTouchListener implements AdOnTouchListener {
    private AdBannerController controller;
    BannerTouchListener(AdBannerController controller) {
        this.controller = controller;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtil.addLog("banner ontouch");
        // Only the initial press acts, so one tap records position and time once, even though MOVE
        // and UP events also arrive.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            // Stored as "x,y" from the view-relative float coordinates, for example "12.0,40.5".
            controller.pst = event.getX()+","+event.getY();
            // Elapsed milliseconds since beginShowTime, which BannerWebLoadListener sets when the
            // page finishes loading; a touch at 1500 after a show at 1000 gives "500".
            controller.dts = String.valueOf(System.currentTimeMillis()-controller.beginShowTime);
            if (controller.mControllerListener != null) {
                controller.mControllerListener.onClickBanner();
            }
            // Only "img" creatives open the click URL here, compared case-insensitively; other
            // types report their clicks through BannerWebBridge.adClick instead.
            if (controller.mAdMaterial.getcType()
                 .equalsIgnoreCase("img") && controller.mData != null) {
                controller.onClickBanner(controller.mData.getClickUrl());
            }
         }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
