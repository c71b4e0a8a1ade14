/*
 * Touch listener that reports the coordinates of each press and release to the bridge activity's
 * reporter, together with the server entity's sid and type. It returns false so the view's own
 * touch handling continues.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.view.MotionEvent;
import android.view.View;

import cn.mirelor.android.ad.mogo.av.AdViewBridge;

class ItlTouchListener implements View.OnTouchListener {
    private MogoItlAdapter adapter;

    ItlTouchListener(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            // Reporting reads s2sEntity, so the entity must be set while this listener is
            // attached; moves and all other actions report nothing.
            if(adapter.activity != null && adapter.activity instanceof AdViewBridge){
                ((AdViewBridge)adapter.activity).reporter.reportTouchUp(x, y, adapter.s2sEntity.getSid(), adapter.s2sEntity.getType()+"");
            }
        }else if(event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            if(adapter.activity != null && adapter.activity instanceof AdViewBridge){
                ((AdViewBridge)adapter.activity).reporter.reportTouchDown(x, y, adapter.s2sEntity.getSid(), adapter.s2sEntity.getType()+"");
            }
        }
        return false;
    }
}
