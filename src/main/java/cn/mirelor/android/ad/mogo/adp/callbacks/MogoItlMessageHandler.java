/*
 * Handler that, on any message, copies the server entity's ad id into the ration's nid when the id
 * is non-empty and the type is 1027 or 2027, then reports a successful request.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class MogoItlMessageHandler extends Handler {
    private MogoItlAdapter adapter;

    MogoItlMessageHandler(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // s2sEntity must be set before a message arrives; for any other type the ration keeps its
        // existing nid.
        if(!TextUtils.isEmpty(adapter.s2sEntity.getAdid()) && (adapter.s2sEntity.getType() == 1027 || adapter.s2sEntity.getType() == 2027)){
            adapter.getRation().nid = adapter.s2sEntity.getAdid();
        }
        adapter.sendInterstitialRequestResult(true);
    }
}
