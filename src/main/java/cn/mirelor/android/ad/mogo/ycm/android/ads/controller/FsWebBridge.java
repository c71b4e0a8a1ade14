/*
 * Carries out requests from a full-screen ad's web page for AdFsController. Tracking and click
 * calls mirror the banner bridge. Sensor, blow, share and loading requests go straight to the
 * controller's dialog, and only while it is showing, so calls made after the dialog closes are
 * dropped. Unlike the banner bridge, openweb sets no launch listener and has no browser fallback,
 * and openbysystem adds no NEW_TASK flag.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.mirelor.android.ad.mogo.av.MogoWebView;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdWebOldSdkListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONObject;

final class FsWebBridge implements AdWebOldSdkListener {
    private AdFsController controller;
    FsWebBridge(AdFsController controller) {
        this.controller = controller;
    }

    @Override
    public void actevt(String value) {
        try{
            // Non-numeric or null text throws NumberFormatException and is only logged. For
            // example, "211" sends track 211.
            int type = Integer.valueOf(value);
            controller.SendTrack(type);
        }catch(NumberFormatException e){
            LogUtil.addErrorLog("网页发送消息错误");
        }
    }

    @Override
    public void adClick(String value) {
        try {
            // A non-empty value is URL-decoded before use. A null or empty value uses mData's
            // click URL.
            if (value != null && value.length() > 0) {
                value = URLDecoder.decode(value,"utf-8"); 
                controller.onClickFs(value);
            } else {
                controller.onClickFs(controller.mData.getClickUrl());
            }
        } catch (UnsupportedEncodingException e) {
            // If the charset name were rejected, the ad's own click URL is used, so the click
            // still proceeds.
            controller.onClickFs(controller.mData.getClickUrl());
        }
    }

    @Override
    public void addbookmark(String value) {
        controller.addbaseBookmark(value);
    }

    /**
     * Calendar, picture and share-content requests are accepted but have no effect.
     */
    @Override
    public void addcalendar(String value) {
        
    }

    @Override
    public void addpicture(String value) {
        
    }

    @Override
    public void closesensor() {
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.closeSensor();
        }
    }

    @Override
    public void closeweb(String value) {
        // browserView is static and shared with the banner bridge. It is nulled after finish() so
        // a second close is a no-op.
        if (AdBaseController.browserView != null) {
            AdBaseController.browserView.finish();
            AdBaseController.browserView = null;
        }
    }

    @Override
    public void endblow() {
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.endblow();
        }
    }

    @Override
    public void loadsdkinfo(String value) {
        // Loads SDK info directly on the calling thread, whereas the banner bridge routes it
        // through a handler message.
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.loadSdkInfo();
        }
    }

    @Override
    public void openbysystem(String value) {
        try {
            // Expects a JSON object with a "url" string. Errors from parsing or starting the
            // activity are printed and otherwise ignored.
            JSONObject jsonObj = new JSONObject(value);
            String url = jsonObj.getString("url");
            Intent returnIt = new Intent();
            returnIt.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            returnIt.setData(uri);
            controller.mContext.startActivity(returnIt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void opensensor() {
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.openSensor();
        }
    }

    @Override
    public void openvideo(String value) {
        // The value is read without a null check; an empty string skips playback.
        if (value.length() > 0) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
                Uri uri = Uri.parse(URLDecoder.decode(value,"utf-8"));
                intent.setDataAndType(uri, "video/mp4"); 
                controller.mContext.startActivity(intent); 
            } catch (Exception e) {
                LogUtil.addErrorLog("播放video错误");
            }
        }
    }

    @Override
    public void openweb(String value) {
        try {
            // The landing-page listener and ad data are passed to MogoWebView through static
            // setters, so they must be set before startActivity.
            MogoWebView.setLandingPageListener(controller.onLandingPageListener);
            MogoWebView.setAdData(controller.mData);
            Intent it = new Intent();
            it.putExtra("isaXdXcXhXiXnXa", true);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isopenweb", true);
            bundle.putBoolean("istransparent",controller.mAdMaterial.isTrans());
            bundle.putString("browserurl", URLDecoder.decode(value,"utf-8"));
            it.putExtras(bundle);
            it.setClass(controller.mContext, MogoWebView.class);
            controller.mContext.startActivity(it);
        } catch (Exception ex) {
            // On any failure, including a bad URL encoding or missing material, only an error is
            // logged and no page opens.
            LogUtil.addErrorLog("网页地址错误");
        }
    }

    @Override
    public void setShareContent(String value) {
        
    }

    @Override
    public void share(String value) {
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.onShareClicked();
        }
    }

    @Override
    public void startblow() {
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.startblow();
        }
    }

    @Override
    public void supports() {
        // Unlike the banner bridge, which posts code 0 to a handler, this calls the dialog
        // directly.
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.loadSupportSensor();
        }
    }

}
