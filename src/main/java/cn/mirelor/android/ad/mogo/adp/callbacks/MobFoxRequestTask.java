/*
 * Background task that requests a banner ad. It reads the publisher id from the ration's JSON key
 * and fills the adapter's URL format with device, test mode and location values. It fetches the
 * XML reply, parses it into the adapter's adEntity, and posts the HTML of a text ad to the ad
 * view's handler. No-ad replies, other ad types, empty HTML and every earlier failure report a
 * failed result and stop.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.os.Handler;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.controller.MogoNetWorkHelper;
import cn.mirelor.android.ad.mogo.util.GetUserInfo;
import cn.mirelor.android.ad.mogo.util.L;

import org.json.JSONObject;

class MobFoxRequestTask implements Runnable {
    private MobFoxBannerApiAdapter adapter;
    
    MobFoxRequestTask(MobFoxBannerApiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        String publisherId = null;
        
        try{
            // Both publisherId and requestURL must be present; the requestURL value is read only
            // so that a missing one throws and fails the request, and it is not used afterwards.
            JSONObject jsonObject = new JSONObject(adapter.getRation().key);
            publisherId = jsonObject.getString("publisherId");
            jsonObject.getString("requestURL");
        }catch (Exception e) {
            L.e("AdsMOGO SDK", "mobFox api get key err:" + e);
            adapter.sendResult(false, null);
            return;
        }
        
        if(TextUtils.isEmpty(publisherId)){
            adapter.sendResult(false, null);
            L.e("AdsMOGO SDK", "mobFox api key is null");
            return;
        }else{
            String postURL = "";
            String am_id = publisherId;
            String ua = adapter.userAgent;
            String ip = GetUserInfo.getIpAddress();
            String markTag = "";
            // Rations in test mode send "test", all others send "live".
            if(adapter.getRation().testmodel){
                markTag = "test";
            }else{
                markTag = "live";
            }
            String o_andi = "0";
            String uuid = GetUserInfo.getImei(adapter.activity);
            String v = "2.0";
            String o_postalcode = "";
            // The location string is split on a comma with latitude first, so "31.2,121.5" becomes
            // "&longitude=121.5&latitude=31.2"; with fewer than two parts the parameter stays
            // empty.
            if(adapter.location != null && !TextUtils.isEmpty(adapter.location.getLatitudeAndlongitude())){
                String[] latLongArr = adapter.location.getLatitudeAndlongitude().split(",");
                if(latLongArr.length > 1){
                    o_postalcode = "&longitude=" + latLongArr[1] + "&latitude=" + latLongArr[0];
                }
            }
            String o_width = "320";
            String o_height = "50";
            
            // The ten values fill the format's placeholders in order, with the ad size fixed at
            // 320 by 50.
            postURL = String.format(adapter.requestUrlFormat, am_id, ua, ip, markTag, o_andi, uuid, v, o_postalcode, o_width, o_height);
            
            L.i("AdsMOGO SDK", "mobfox api reurl:" + postURL);
            MogoNetWorkHelper mogoNetWorkHelper = new MogoNetWorkHelper(MobFoxBannerApiAdapter.TIMEOUT_TIME);
            String xmlStr = mogoNetWorkHelper.getContentByGetType(postURL);
            L.i("AdsMOGO SDK", "mobfox api xmlStr:" + xmlStr);
            MobfoxXMLEntity mobfoxXMLEntity = MobFoxBannerApiAdapter.parseXml(xmlStr);
            // adEntity is overwritten with every reply, a null one included; the web view client
            // reads it when a click happens.
            adapter.adEntity = mobfoxXMLEntity;
            
            if(mobfoxXMLEntity == null){
                L.e("AdsMOGO SDK", "mobfox is null");
                adapter.sendResult(false, null);
                return;
            }else{
                // Only replies of type "textAd" go on to be displayed.
                if(mobfoxXMLEntity.getType().equals("noAd")){
                    L.e("AdsMOGO SDK", "mobfox noAd");
                    adapter.sendResult(false, null);
                    return;
                }else if(mobfoxXMLEntity.getType().equals("textAd")){
                    if(TextUtils.isEmpty(mobfoxXMLEntity.getHtmlString())){
                        L.e("AdsMOGO SDK", "mobfox HtmlString is null");
                        adapter.sendResult(false, null);
                        return;
                    }else{
                        // A view with no handler cannot receive the post, so the request fails
                        // instead.
                        Handler mHandler = adapter.adView.getHandler();
                        if (mHandler == null) {
                            adapter.sendResult(false, null);
                            L.e("AdsMOGO SDK", "mobfox api handler is null");
                            return;
                        }
                        mHandler.post(new MobFoxHtmlPostTask(adapter, mobfoxXMLEntity.getHtmlString()));
                    }
                }else{
                    L.e("AdsMOGO SDK", "mobfox nonsupport adtype:" + mobfoxXMLEntity.getType());
                    adapter.sendResult(false, null);
                    return;
                }
            }
        }
    }
}
