/*
 * Dialog callback that forwards the interstitial's show, click and close events to the adapter's
 * reporting methods.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.content.DialogInterface;

import cn.mirelor.android.ad.mogo.itl.ItlDialogCallback;

class ItlEventListener implements ItlDialogCallback {
    private MogoItlAdapter adapter;

    ItlEventListener(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick() {
        // A click is counted first, then the interstitial close is sent, then the entity's click
        // value is reported; onClose only sends the close.
        adapter.sendInterstitialClickCount();
        adapter.sendInterstitialCloseed(false);
        adapter.reportClick(adapter.s2sEntity.getClk());

    }

    @Override
    public void onClose() {
        adapter.sendInterstitialCloseed(false);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        adapter.sendInterstitialShowSucceed();
    }
}
