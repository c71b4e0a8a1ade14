/*
 * Sends splash counting reports over HTTP GET. reportExmet and reportClick each build a request to
 * the "imp." host from an AdsCount and device data, log the returned status, then replay the
 * count's third-party impression or click URLs. Every request runs synchronously on the caller's
 * thread. The callers shown are the Runnables ExmetCountTask and ClickCountTask. Failures are
 * logged, never rethrown.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.content.Context;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.controller.CountryCodeHelper;
import cn.mirelor.android.ad.mogo.controller.MogoNetWorkHelper;
import cn.mirelor.android.ad.mogo.controller.count.AdsCount;
import cn.mirelor.android.ad.mogo.util.GetUserInfo;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoRequestDomain;
import cn.mirelor.android.ad.mogo.util.MogoUtilTool;

import java.util.HashMap;
import java.util.List;

public final class SplashCounter {

    /**
     * Requests each third-party impression URL in list order. Each URL has its own try, so one
     * failing URL does not stop the rest. A null list sends nothing; an empty one only logs size
     * 0.
     */
    private static void sendThirdImps(AdsCount count) {
        List<String> impList = count.getImpList();
        if (impList != null) {
            L.i("AdsMOGO SDK","sendThirdImp imp start size:" + impList.size());
            for (int i = 0; i < impList.size(); i++) {
                String url = impList.get(i);
                try {
                    MogoNetWorkHelper netWorkHelper = new MogoNetWorkHelper();
                    int code = netWorkHelper.getStatusCodeByGetType(url);
                    L.i("AdsMOGO SDK","sendThirdImp imp url:" + url + " finish code:" + code);
                } catch (Exception e) {
                    L.e("AdsMOGO SDK","sendThirdImp e:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Same pattern as sendThirdImps, applied to the click list: sequential GETs, errors handled
     * per URL, nothing sent for a null list.
     */
    private static void sendThirdClicks(AdsCount count) {
        List<String> clickList = count.getClickList();
        if (clickList != null) {
            L.i("AdsMOGO SDK","sendThirdClick click start size:" + clickList.size());
            for (int i = 0; i < clickList.size(); i++) {
                String url = clickList.get(i);
                try {
                    MogoNetWorkHelper netWorkHelper = new MogoNetWorkHelper();
                    int code = netWorkHelper.getStatusCodeByGetType(url);
                    L.i("AdsMOGO SDK","sendThirdClick click url:" + url + " finish code:" + code);
                } catch (Exception e) {
                    L.e("AdsMOGO SDK","sendThirdClick e:" + e.getMessage());
                }
            }
        }
    }

    /**
     * The third-party impressions are sent after the try, so they still go out when building or
     * sending the exmet URL fails.
     */
    public void reportExmet(AdsCount count, Context context) {
        try {
            L.i("AdsMOGO SDK","MogoSplashCount countExmet finish start");

            // Unlike the exrequest report, this one adds uuid from getDeviceID; appver is the
            // fixed 337 and adtype is 12.
            String impUrl = String.format("http://imp." + MogoRequestDomain.getSecondDomain() + MogoRequestDomain.getThirdDomains().get(0)
                    + "/exmet.ashx?" + "appid=%s&nid=%s&" + "appver=%s&country=%s&"
                    + "type=%s&adtype=%s&" + "download=%s&favorite=%s&" + "uuid=%s&utdid=%s",
                    count.getAid(), count.getNid(), 337,
                    CountryCodeHelper.getCountryCode(context), count.getType(), 12,
                    "0", "0", GetUserInfo.getDeviceID(context),
                    GetUserInfo.getUtdid(context));
            MogoNetWorkHelper netWorkHelper = new MogoNetWorkHelper();
            
            L.i("AdsMOGO SDK","MogoSplashCount countExmet finish url" + impUrl + ", code-->"
                    + netWorkHelper.getStatusCodeByGetType(impUrl));
        } catch (Exception e) {
            L.d("AdsMOGO SDK", "MogoSplashCount countExmet e :" + e.getMessage());
        }
        // 汇报第三方
        sendThirdImps(count);
    }
    
    public void reportClick(AdsCount count,Context context){
    	try {
            L.i("AdsMOGO SDK","MogoSplashCount countClick finish start");
            
    		// urlClick is used as the format string. The thirteen arguments below fill its
    		// specifiers in order, with "?" passed as a literal in the eighth slot.
    		String url = "http://imp." + MogoRequestDomain.getSecondDomain() + MogoRequestDomain.getThirdDomain() + MogoRequestDomain.urlClick;
    		String uuid = GetUserInfo.getDeviceID(context);
    		String imei = GetUserInfo.getImei(context);
    		String andorid_id = GetUserInfo.getAndroidId(context);
    		String mac_id = GetUserInfo.getIDByMAC(context);
    		// Colons are stripped from the MAC-based id. A null id throws here, which skips the
    		// click report but not the third-party clicks.
    		mac_id = mac_id.replace(":", "");
    		String adtype = "12";
    		// A null or empty action tag is sent as "0".
    		String touchvalue = TextUtils.isEmpty(count.getActionTag())?"0":count.getActionTag();
    		String xmlString = "0";
    		String utdid = GetUserInfo.getUtdid(context);
    		String clickUrl = String.format(
    				url, 
    				count.getAid(), 
    				CountryCodeHelper.getCountryCode(context),
    				count.getNid(), 
    				count.getType(), 
    				adtype,
    				xmlString,
    				touchvalue,
    				"?",
    				uuid,
    				imei,
    				andorid_id,
    				mac_id,
    				utdid);
    		
    		 String pwd = "YOUR_SIGN_SALT";
             // Signature input is country, aid, nid, type, adtype and uuid joined and lowercased,
             // with the salt then appended unchanged. For example, "CN", "A", "7", "3", "12", "U"
             // gives "cna7312u" plus the salt. convertToHex turns that into the "c" value in the
             // map passed with the request.
             String md5Str = CountryCodeHelper.getCountryCode(context) + count.getAid() + count.getNid()
                     + count.getType() + adtype + uuid;
             md5Str = md5Str.toLowerCase();

             md5Str = md5Str + pwd;
             String c = MogoUtilTool.convertToHex(md5Str);
             
             HashMap<String, String> infoMap = new HashMap<String, String>();
             infoMap.put("c", c);
             
             MogoNetWorkHelper netWorkHelper = new MogoNetWorkHelper();

             L.i("AdsMOGO SDK","MogoSplashCount countClick finish url" + clickUrl + ", code-->"
             		+ netWorkHelper.getStatusCodeByGetType(clickUrl,infoMap));
             
            
    	} catch (Exception e) {
            L.d("AdsMOGO SDK", "MogoSplashCount countClick e :" + e.getMessage());
		}
    	// The third-party click URLs are sent whether or not the click report above succeeded.
    	sendThirdClicks(count);
    }

}
