/*
 * Sends one exrequest report. run() clones the core's adsCount and formats a GET URL on the "req."
 * host from the app, network and type ids, country and utdid. It requests that URL and logs the
 * status; errors are only logged at debug level.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.content.Context;

import cn.mirelor.android.ad.mogo.controller.CountryCodeHelper;
import cn.mirelor.android.ad.mogo.controller.MogoNetWorkHelper;
import cn.mirelor.android.ad.mogo.controller.count.AdsCount;
import cn.mirelor.android.ad.mogo.util.GetUserInfo;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoRequestDomain;

final class ExrequestCountTask implements Runnable {

    private MogoSplashCore core;
    private Context context;

    ExrequestCountTask(MogoSplashCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    public void run() {
        AdsCount count = core.adsCount.clone();
        try {

            L.i("AdsMOGO SDK","MogoSplashCount countExrequest finish start");
            
            // The arguments fill the specifiers in order: appver takes the fixed 337, adtype takes
            // 12, and download and favorite are both "0". Unlike the blank report, no uuid is
            // sent.
            String requestUrl = String.format("http://req." + MogoRequestDomain.getSecondDomain() + MogoRequestDomain.getThirdDomains().get(0)
                    + "/exrequest.ashx?" + "appid=%s&nid=%s&" + "appver=%s&country=%s&"
                    + "type=%s&adtype=%s&" + "download=%s&favorite=%s&" + "utdid=%s",
                    count.getAid(), count.getNid(), 337,
                    CountryCodeHelper.getCountryCode(context), count.getType(), 12,
                    "0", "0", GetUserInfo.getUtdid(context));
            
            MogoNetWorkHelper netWorkHelper = new MogoNetWorkHelper();
            
            // The GET runs while the log message is being built, so it is made before L.i is
            // entered, whatever L then does with the text.
            L.i("AdsMOGO SDK","MogoSplashCount countExrequest finish url" + requestUrl + ", code-->"
            		+ netWorkHelper.getStatusCodeByGetType(
                    requestUrl));
        } catch (Exception e) {
            L.d("AdsMOGO SDK", "MogoSplashCount countExrequest e :" + e.getMessage());
        }
    }
}
