/*
 * Listener for the rich media web view. It maps ad success and ad failure onto the adapter's
 * request result, and forwards the default close to the adapter's close listener. The remaining
 * events are only logged.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import cn.mirelor.android.ad.mogo.mriad.view.MogoRMWebView.MogoRmViewListener;
import cn.mirelor.android.ad.mogo.util.L;

class MogoRmListener implements MogoRmViewListener {
    private MogoItlAdapter adapter;
    
    MogoRmListener(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleRequest(String request) {
        L.d("AdsMOGO SDK", "s2s Rm mogo handleRequest");
    }

    @Override
    public void onAdFailure() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onAdFailure");
        // Failure and success here are the only events that change the adapter's request state.
        adapter.sendInterstitialRequestResult(false);
    }

    @Override
    public void onAdStart() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onAdStart");
    }

    @Override
    public void onAdStop() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onAdStop");
    }

    @Override
    public void onAdSucceed() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onAdSucceed");
        adapter.sendInterstitialRequestResult(true);
    }

    @Override
    public boolean onDefaultClose() {
        // With no close listener set, the default close does nothing beyond returning.
        if(adapter.closeListener != null){
            adapter.closeListener.onClose();
        }
        // Every boolean callback in this listener returns false, this one included even after it
        // notifies the close listener.
        return false;
    }

    @Override
    public boolean onExpand() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onExpand");
        return false;
    }

    @Override
    public boolean onExpandClose() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onExpandClose");
        return false;
    }

    @Override
    public boolean onResize() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onResize");
        return false;
    }

    @Override
    public boolean onResizeClose() {
        L.d("AdsMOGO SDK", "s2s Rm mogo onResizeClose");
        return false;
    }
}
