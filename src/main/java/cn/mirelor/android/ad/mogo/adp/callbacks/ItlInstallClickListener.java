/*
 * Install button handler for an interstitial dialog. It starts the update service with install
 * details taken from the adapter's server entity and reports the click type and the close to the
 * bridge activity. It counts the click unless JS counting is on, then closes the interstitial
 * view.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.content.DialogInterface;

import cn.mirelor.android.ad.mogo.av.AdViewBridge;
import cn.mirelor.android.ad.mogo.util.MogoUtilTool;

import java.util.List;

class ItlInstallClickListener implements DialogInterface.OnClickListener {
    private MogoItlAdapter adapter;
    private String installTag;
    private List installTargets;
    
    ItlInstallClickListener(MogoItlAdapter adapter, String installTag, List installTargets) {
        this.adapter = adapter;
        this.installTag = installTag;
        this.installTargets = installTargets;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Every install field except installTag and installTargets comes from s2sEntity, so the
        // entity must be set before this dialog can be clicked.
        MogoUtilTool.startUpdateService(adapter.s2sEntity.getPromptInstall(), installTag, adapter.s2sEntity.getTitle(), adapter.context, adapter.s2sEntity.getPkg(), adapter.s2sEntity.getIurl(), adapter.s2sEntity.getRurl(), adapter.s2sEntity.getDurl(), installTargets);
        if(adapter.activity != null && adapter.activity instanceof AdViewBridge){
            ((AdViewBridge)adapter.activity).reporter.reportClickType(2);
        }
        if(!adapter.countState.getIsJsCount()) {
            adapter.sendInterstitialClickCount();
        }
        // The close is reported and the view closed only when an interstitial view exists.
        if (adapter.itlView != null) {
            if(adapter.activity != null && adapter.activity instanceof AdViewBridge){
                ((AdViewBridge)adapter.activity).reporter.reportClose(); 
            }
            adapter.itlView.closeDialog();
        }
    }
    
}
