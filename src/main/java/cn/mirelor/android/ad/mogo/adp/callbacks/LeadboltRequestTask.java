/*
 * Background task that builds and sends a banner ad request. It reads the section id and secret
 * key from the ration's JSON key and gathers device, screen and network details into the adapter's
 * URL format. It then fetches the response over HTTP and posts the resulting HTML to the ad view's
 * handler. Each failure reports a failed result to the adapter and stops.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.controller.MogoNetWorkHelper;
import cn.mirelor.android.ad.mogo.util.GetUserInfo;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoScreenCalc;

import org.json.JSONObject;

class LeadboltRequestTask implements Runnable {
    private LeadboltAdapter adapter;
    LeadboltRequestTask(LeadboltAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        String leadbolt_section_id = null;
        String leadbolt_secret_key = null; 
        try{
            // The ration key must be JSON holding section_id and secret_key strings; a parse error
            // or a missing field reports failure.
            JSONObject jsonObject = new JSONObject(adapter.getRation().key);
            leadbolt_section_id = jsonObject.getString("section_id");
            leadbolt_secret_key = jsonObject.getString("secret_key");
        }catch (Exception e) {
            L.e("AdsMOGO SDK", "Leadbolt api get key err:" + e);
            adapter.sendResult(false, null);
            return;
        }
        
        // Keys that are present but empty also fail before any device data is read.
        if(TextUtils.isEmpty(leadbolt_section_id) || TextUtils.isEmpty(leadbolt_secret_key)){
            adapter.sendResult(false, null);
            L.e("AdsMOGO SDK", "Leadbolt api key is null");
            return;
        }else{
            String ipString = GetUserInfo.getIpAddress();
            String userAgentString = adapter.userAgent;
            String scrWidth = "";
            String scrHeight = "";
            // Width and height stay empty strings when the array holds fewer than two values;
            // otherwise index 0 is the width and index 1 the height, so {720, 1280} gives "720"
            // and "1280".
            int[] screenWidthAndHeight = MogoScreenCalc.getWidthAndHeight(adapter.activity);
            if(screenWidthAndHeight.length > 1){
                scrWidth = "" + screenWidthAndHeight[0];
                scrHeight = "" + screenWidthAndHeight[1];
            }
            String mac = GetUserInfo.getIDByMAC(adapter.activity);
            String deviceVesion = Build.VERSION.RELEASE;
            String imei = GetUserInfo.getImei(adapter.activity);
            String deviceType = LeadboltAdapter.encode(Build.MANUFACTURER);
            String deviceModel = LeadboltAdapter.encode(Build.MODEL);
            String connectionType = "";
            String network = GetUserInfo.getNetworkType(adapter.activity);
            // Only the value "2" maps to Wifi; any other network type, including an empty one, is
            // sent as Carrier.
            if(network.equals("2")){
                connectionType = "Wifi";
            }else{
                connectionType = "Carrier";
            }
            // These eighteen values fill the format's placeholders in order: the ad size is fixed
            // at 320 by 50, and the encoded model appears twice, in positions 14 and 17.
            String url = String.format(adapter.requestUrlFormat, leadbolt_section_id, leadbolt_secret_key, ipString, userAgentString, "320", "50", "xhtml", scrWidth, scrHeight, "Text,Image", "2", mac, deviceVesion, deviceModel, connectionType, deviceType, deviceModel, imei);
            L.i("AdsMOGO SDK", "Leadbolt api reurl:" + url);
            MogoNetWorkHelper mogoNetWorkHelper = new MogoNetWorkHelper(LeadboltAdapter.TIMEOUT_TIME);
            String htmlStr = mogoNetWorkHelper.getContentByGetType(url);
            L.i("AdsMOGO SDK", "Leadbolt api htmlStr:" + htmlStr);
            if(TextUtils.isEmpty(htmlStr)){
                adapter.sendResult(false, null);
                L.e("AdsMOGO SDK", "Leadbolt api htmlStr is null");
                return;
            }
            // The HTML must be loaded on the ad view's handler thread; a view with no handler
            // fails the request instead.
            Handler mHandler = adapter.adView.getHandler();
            if (mHandler == null) {
                adapter.sendResult(false, null);
                L.e("AdsMOGO SDK", "Leadbolt api handler is null");
                return;
            }
            mHandler.post(new LeadboltHtmlPostTask(adapter, htmlStr));
        }
    }
}
