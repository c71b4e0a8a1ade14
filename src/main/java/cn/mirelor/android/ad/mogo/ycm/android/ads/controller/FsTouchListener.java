/*
 * Records where and when a full-screen ad was first touched and starts the click flow for image
 * creatives.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.view.MotionEvent;
import android.view.View;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;

final class FsTouchListener implements AdOnTouchListener {
    private AdFsController controller;

    FsTouchListener(AdFsController controller) {
        this.controller = controller;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if(controller.mControllerListener != null) {
                controller.mControllerListener.onClickFullScreenAd();
            }
            
            // The listener is notified before position and delay are stored. The delay is
            // milliseconds since beginShowTime, for example 2300 minus 2000 gives "300".
            controller.pst = event.getX()+","+event.getY();
            controller.dts = String.valueOf(System.currentTimeMillis()-controller.beginShowTime);

            // Only "img" creatives open mData's click URL here; other types report clicks through
            // FsWebBridge.adClick.
            if (controller.mAdMaterial.getcType().equalsIgnoreCase("img")) {
                controller.onClickFs(controller.mData.getClickUrl());
             }
         }
        return false;
    }

}
