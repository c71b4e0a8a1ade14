/*
 * Background task that fetches a server-to-server interstitial ad. It builds the request URL,
 * downloads the response and parses it into the adapter's s2sEntity. It then either posts network
 * handling to the ad layout's handler or loads the ad directly. Each failure before that point
 * reports a failed request to the adapter and stops.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.os.Handler;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.util.L;

class ItlS2sRequestTask implements Runnable {
    private MogoItlAdapter adapter;

    ItlS2sRequestTask(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        String posturl = adapter.buildRequestUrl();
        L.e("AdsMOGO SDK", "自动优化 请求：" + posturl);
        // An empty URL means no request could be built, so the task fails without any network
        // call.
        if(TextUtils.isEmpty(posturl)){
            adapter.sendInterstitialRequestResult(false);
            return;
        }else{
            String httpRequesGetHtml = adapter.requestHtml(posturl);
            if(TextUtils.isEmpty(httpRequesGetHtml)){
                L.e("AdsMOGO SDK", "S2s httpRequesGetHtml is null");
                adapter.sendInterstitialRequestResult(false);
                return;
            }else{
                try{
                    // A parse exception sets s2sEntity to null, so the null check below covers
                    // both a thrown error and a null result.
                    adapter.s2sEntity = adapter.parseS2sXml(httpRequesGetHtml);
                }catch (Exception e) {
                    adapter.s2sEntity = null;
                    L.e("AdsMOGO SDK", "parseS2sXml err:" + e);
                    e.printStackTrace();
                }
                if(adapter.s2sEntity == null){
                    L.e("AdsMOGO SDK", " S2sEntity is null");
                    adapter.sendInterstitialRequestResult(false);
                    return;
                }else{
                    // applyEntity runs before the network list is inspected, whichever branch
                    // follows.
                    adapter.applyEntity();
                    if(adapter.s2sEntity.getNetworks() != null){
                        if(adapter.s2sEntity.getNetworks().size() > 0){
                            // With networks but no adLayout or no handler, the request fails.
                            if(adapter.adLayout == null){
                                adapter.sendInterstitialRequestResult(false);
                                return;
                            }
                            // The networks task is posted to the layout's handler so it runs on
                            // that handler's thread; a layout not attached to a window has no
                            // handler, and the request then fails.
                            Handler handler = adapter.adLayout.getHandler();
                            if(handler != null){
                                handler.post(new S2sNetworksTask(adapter));
                            }else{
                                adapter.sendInterstitialRequestResult(false);
                            }
                        }else{
                            // A null network list and an empty one both lead to loading without
                            // networks.
                            adapter.loadWithoutNetworks();
                        }
                    }else{
                        adapter.loadWithoutNetworks();
                    }
                }
            }
        }
    }
}
