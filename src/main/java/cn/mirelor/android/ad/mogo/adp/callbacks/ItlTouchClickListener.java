/*
 * Touch listener that counts an interstitial click on each finger-down event and returns false, so
 * the view still handles the touch itself.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.view.MotionEvent;
import android.view.View;

class ItlTouchClickListener implements View.OnTouchListener {
    private MogoItlAdapter adapter;

    ItlTouchClickListener(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.sendInterstitialClickCount();
        }
        return false;
    }
}
