/*
 * Web view client for a banner adapter. Each finished page load reports success to the adapter
 * along with the loaded view. Any link navigation is taken over: the target opens in the in-app
 * browser activity, and if that fails, in the system viewer. The click map in WebViewRegistry is
 * the shared state that links the opened activity back to this adapter through a key string.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mirelor.android.ad.mogo.av.MogoWebView;
import cn.mirelor.android.ad.mogo.controller.WebViewRegistry;
import cn.mirelor.android.ad.mogo.util.L;

class AnMobWebViewClient extends WebViewClient{
    private AnMobAPIAdapter adapter;
    AnMobWebViewClient(AnMobAPIAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Success is reported on each call, so every finished page load in this view sends another
        // result.
        adapter.sendAdResult(true, view);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no activity or an empty URL nothing opens, but the method still returns true, so
        // the web view never navigates by itself.
        if(adapter.activity != null && !TextUtils.isEmpty(url)){
            if(adapter.ad != null){
                // The ad's click URL is sent before either open attempt, whichever of them later
                // succeeds.
                adapter.sendClickUrl(adapter.ad.clickUrl);
            }
            WebViewRegistry.getInstance();
            // This client's toString() is the key under which the adapter is stored in the click
            // map and passed in the bundle, so the browser activity can find the adapter again.
            String sendClickSingleton = this.toString();
            try{
                Intent intent = new Intent(adapter.activity, MogoWebView.class);
                Bundle bundle = new Bundle();
                bundle.putString("link", url);
                WebViewRegistry.getClickMap().put(sendClickSingleton, adapter);
                bundle.putString("sendClickSingleton", sendClickSingleton);
                intent.putExtras(bundle);
                adapter.activity.startActivity(intent);
            }catch (Exception e) {
                try{
                    // The entry is removed so a failed in-app open leaves no adapter in the map;
                    // the click is counted here, which the in-app path does not do in this method.
                    WebViewRegistry.getClickMap().remove(sendClickSingleton);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    adapter.activity.startActivity(intent);
                    adapter.sendClickCount();
                }catch (Exception e2) {
                    // Only the first exception is logged; the second one is dropped.
                    L.e("AdsMOGO SDK", "AdSame open err:" + e);
                }
                
            }
        }
        return true;
    }
}
