/*
 * Receives the result of a full-screen ad request on this handler's thread. Code 1 carries a
 * Bundle with "ad_type" and a serialized AdMaterial, and code 2 signals a failed request. A usable
 * response replaces the controller's material and rewrites its HTML before onFsReceived. Every
 * other path that reaches the listener reports onFsFailedToReceiveAd.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.Utils;

final class FsMessageHandler extends Handler {

    private AdFsController controller;

    FsMessageHandler(AdFsController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null message is ignored. Codes other than 1 and 2 also fall through with no callback.
        if (msg == null) {
            return;
        }
        
        // 1: ad response received, 2: request failed
        if (msg.what == 1) {
            Bundle bundle = msg.getData();
            String sReqType = bundle.getString("ad_type");
            AdMaterial materialData = 
                (AdMaterial) bundle.getSerializable("ad_material");
            // Both the type string and the material must be present. Only their presence is
            // checked here, not the type's value.
            if (sReqType != null && materialData != null) {
                // Material with empty or null HTML counts as a failed ad, because there is nothing
                // to render.
                if (!TextUtils.isEmpty(materialData.getcHtmlData())) {
                    controller.mAdMaterial = materialData;
                    // mAdMaterial is assigned first because getMraidCretive reads it from the
                    // controller. Its returned string then replaces the material's HTML, so the
                    // stored HTML is the rewritten form, not the raw response.
                    String baseurl = Utils.getMraidCretive(
                                        controller.mContext,
                                        controller.mAdMaterial,
                                        controller.mData);
                    controller.mAdMaterial.setcHtmlData(baseurl);
                    if (controller.mControllerListener != null) {
                        controller.mControllerListener.onFsReceived();
                    }
                } else {
                    if (controller.mControllerListener != null) {
                        controller.mControllerListener.onFsFailedToReceiveAd();
                    }
                }
            } else {
                if (controller.mControllerListener != null) {
                    controller.mControllerListener.onFsFailedToReceiveAd();
                }
            }
        } else if (msg.what == 2) {
            // Failure is reported only when a controller listener exists; otherwise the result is
            // dropped.
            if (controller.mControllerListener != null) {
                controller.mControllerListener.onFsFailedToReceiveAd();
            }
        }
    }
}
