/*
 * Carries out requests from a banner's web page for the owning AdBannerController. Numeric event
 * codes go to SendTrack, and clicks go to onClickBanner. Sensor, blow and share requests go to the
 * content view. Two requests are posted to the banner handler as codes 0 and 1 so the content view
 * loads on that handler's thread. Video, web and system-browser requests each start an activity
 * with FLAG_ACTIVITY_NEW_TASK, because mContext may not be an Activity.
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

final class BannerWebBridge implements AdWebOldSdkListener {
    private AdBannerController controller;
    BannerWebBridge(AdBannerController controller) {
        this.controller = controller;
    }

    @Override
    public void actevt(String value) {
        try{
            // Integer.valueOf throws NumberFormatException on null or non-numeric text, so "36"
            // sends track 36 while "abc" or null is only logged.
            int type = Integer.valueOf(value);
            controller.SendTrack(type);
        }catch(NumberFormatException e){
            LogUtil.addErrorLog("网页发送消息错误");
        }
    }

    @Override
    public void adClick(String value) {
        try {
            if (value != null && value.length() > 0) {
                value = URLDecoder.decode(value,"utf-8"); 
                controller.onClickBanner(value);
            } else {
                controller.onClickBanner(controller.mData.getClickUrl());
            }
        } catch (UnsupportedEncodingException e) {
            // If the charset name were rejected, the ad's own click URL is used, so a click still
            // opens something.
            controller.onClickBanner(controller.mData.getClickUrl());
            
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
        controller.mContentView.closeSensor();
    }

    @Override
    public void closeweb(String value) {
        // browserView is a static on AdBaseController, shared by every controller. It is cleared
        // after finish() so a repeated close does nothing.
        if (AdBaseController.browserView != null) {
            AdBaseController.browserView.finish();
            AdBaseController.browserView = null;
        }
    }

    @Override
    public void endblow() {
        controller.mContentView.endblow();
    }

    @Override
    public void loadsdkinfo(String value) {
        // The handler may be null, for example before it is created, in which case the request is
        // dropped silently.
        if (controller.mBannerHandler != null) {
            controller.mBannerHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void openbysystem(String value) {
        try {
            // Expects a JSON object with a "url" string. Missing keys or malformed JSON throw, and
            // those errors are only printed.
            JSONObject jsonObj = new JSONObject(value);
            String url = jsonObj.getString("url");
            Intent returnIt = new Intent();
            returnIt.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            returnIt.setData(uri);
            returnIt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            controller.mContext.startActivity(returnIt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void opensensor() {
        controller.mContentView.openSensor();
    }

    @Override
    public void openvideo(String value) {
        // The value is read without a null check; an empty string skips playback.
        if (value.length() > 0) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse(URLDecoder.decode(value,"utf-8"));
                // The type "video/mp4" is forced on the decoded URI so a video player, not a
                // browser, resolves the intent.
                intent.setDataAndType(uri, "video/mp4");
                controller.mContext.startActivity(intent); 
            } catch(Exception e) {
                LogUtil.addErrorLog("播放video错误");
            }
        }
    }

    @Override
    public void openweb(String value) {
        try {
            // The launch and landing-page listeners and the ad data reach MogoWebView through
            // static setters rather than the intent, so they must be set before startActivity.
            MogoWebView.setBannerLaunchListener(controller.mAdLaunchListener);
            MogoWebView.setLandingPageListener(controller.onLandingPageListener);
            MogoWebView.setAdData(controller.mData);
            Intent it = new Intent();
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.putExtra("isaXdXcXhXiXnXa", true);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isopenweb", true);
            // The browser URL is decoded before it is put in the bundle; the transparency flag
            // comes from the current material.
            bundle.putString("browserurl",URLDecoder.decode(value,"utf-8"));
            bundle.putBoolean("istransparent",controller.mAdMaterial.isTrans());
            it.putExtras(bundle);
            it.setClass(controller.mContext, MogoWebView.class);
            controller.mContext.startActivity(it);
        } catch (Exception ex) {
            // Fall back to the system browser
            LogUtil.addErrorLog("网页地址错误");
            // Any failure, whether decoding, a missing material or starting the activity, falls
            // back to a system VIEW intent on the raw, undecoded value.
            Intent returnIt = new Intent();
            returnIt.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(value);
            returnIt.setData(uri);
            returnIt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            controller.mContext.startActivity(returnIt);
        }
    }

    @Override
    public void setShareContent(String value) {
        
    }

    @Override
    public void share(String value) {
        controller.mContentView.onShareClicked();
    }

    @Override
    public void startblow() {
        controller.mContentView.startblow();
    }

    @Override
    public void supports() {
        // Code 0 makes BannerMessageHandler call loadSupportSensor on the handler's thread instead
        // of this callback's thread.
        if (controller.mBannerHandler != null) {
            controller.mBannerHandler.sendEmptyMessage(0);
        }
        
    }

}
