/*
 * Cancel button handler for an interstitial dialog: it cancels the dialog and, when an
 * interstitial view exists, reports the close through the hosting bridge activity before closing
 * that view.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.content.DialogInterface;

import cn.mirelor.android.ad.mogo.av.AdViewBridge;

class ItlCancelClickListener implements DialogInterface.OnClickListener {
    private MogoItlAdapter adapter;

    ItlCancelClickListener(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        // Without an interstitial view only the dialog is cancelled, and no close is reported.
        if (adapter.itlView != null) {
            if(adapter.activity != null && adapter.activity instanceof AdViewBridge){
                ((AdViewBridge)adapter.activity).reporter.reportClose();
            }
            adapter.itlView.closeDialog();
        }
    }
}
