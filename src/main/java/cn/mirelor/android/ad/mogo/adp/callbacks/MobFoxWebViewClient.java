/*
 * Web view client for the banner adapter. A finished page reports success with the adapter's own
 * web view. Any navigation is replaced by opening the ad entity's click URL rather than the
 * requested URL. Click types ending in "inapp" try the in-app browser activity, linked back to the
 * adapter through the registry's click map, and fall back to the system viewer; other types go
 * straight to the system viewer and count the click.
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

class MobFoxWebViewClient extends WebViewClient{
    private MobFoxBannerApiAdapter adapter;
    MobFoxWebViewClient(MobFoxBannerApiAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // adapter.webView is reported, not the view passed to this callback.
        adapter.sendResult(true, adapter.webView);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Without an activity, an entity or a click URL nothing opens, yet returning true still
        // blocks the web view's own navigation.
        if(adapter.activity != null && adapter.adEntity != null && !TextUtils.isEmpty(adapter.adEntity.getClickurl())){
            if(adapter.adEntity.getClicktype().endsWith("inapp")){
                WebViewRegistry.getInstance();
                // This client's toString() keys the adapter in the click map and travels to the
                // activity in the bundle.
                String sendClickSingleton = this.toString();
                try{
                    Intent intent = new Intent(adapter.activity, MogoWebView.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", adapter.adEntity.getClickurl());
                    WebViewRegistry.getClickMap().put(sendClickSingleton, adapter);
                    bundle.putString("sendClickSingleton", sendClickSingleton);
                    intent.putExtras(bundle);
                    adapter.activity.startActivity(intent);
                }catch (Exception e) {
                    // The fallback removes the map entry before opening the system viewer and
                    // counting the click.
                    WebViewRegistry.getClickMap().remove(sendClickSingleton);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(adapter.adEntity.getClickurl()));
                    adapter.activity.startActivity(intent);
                    adapter.sendClickCount();
                }
            }else{
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(adapter.adEntity.getClickurl()));
                adapter.activity.startActivity(intent);
                adapter.sendClickCount();
            }
        }
        return true;
    }
}
