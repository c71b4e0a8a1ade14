/*
 * Callback from the interstitial view that turns clicks and extra events into reporter events on
 * the bridge activity, and turns clicks into click counts. The adapter's countState decides
 * whether counting happens here: when its JS-count flag is set, both onClick and onCountClick skip
 * their counts.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import cn.mirelor.android.ad.mogo.av.AdViewBridge;
import cn.mirelor.android.ad.mogo.av.ItlCallback;
import cn.mirelor.android.ad.mogo.itl.MogoInterstitialCore;

class ItlClickCallback implements ItlCallback {
    private MogoItlAdapter adapter;
    private MogoInterstitialCore core;
    
    ItlClickCallback(MogoItlAdapter adapter, MogoInterstitialCore core) {
        this.adapter = adapter;
        this.core = core;
    }

    @Override
    public void onClick() {
        if(adapter.activity != null && adapter.activity instanceof AdViewBridge){
            ((AdViewBridge)adapter.activity).reporter.reportEvent("1");
        }
        // The reporter event above is still sent when this count is skipped.
        if(!adapter.countState.getIsJsCount()) {
            adapter.sendInterstitialClickCount();
        }
    }

    @Override
    public void onExtraEvent() {
        if(adapter.activity != null && adapter.activity instanceof AdViewBridge){
            ((AdViewBridge)adapter.activity).reporter.reportEvent("2");
        }
    }

    @Override
    public void onCountClick() {
        if(!adapter.countState.getIsJsCount()){
            try{
                if(core != null){
                    // The ration's tag is set to "1" before the core counts the click, so
                    // countClick sees the tagged ration; any failure is printed and swallowed.
                    adapter.getRation().tag = "1";
                    core.countClick(adapter.getRation());
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
