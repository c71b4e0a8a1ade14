/*
 * Sends one blank report for a splash placement. run() clones the core's adsCount and builds a GET
 * URL on the "blk." host from its ids plus device and country values. It requests that URL through
 * MogoNetWorkHelper and logs the status code; any failure is only logged.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.content.Context;

import cn.mirelor.android.ad.mogo.controller.CountryCodeHelper;
import cn.mirelor.android.ad.mogo.controller.MogoNetWorkHelper;
import cn.mirelor.android.ad.mogo.controller.count.AdsCount;
import cn.mirelor.android.ad.mogo.util.GetUserInfo;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoRequestDomain;

final class BlankCountTask implements Runnable {
    private MogoSplashCore core;
    private Context context;

    BlankCountTask(MogoSplashCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    public void run() {
        // The fields read below come from this clone, not from core.adsCount directly.
        AdsCount count = core.adsCount.clone();
        try {

            L.i("AdsMOGO SDK","MogoSplashCount countBlk finish start");
            
            // The domain parts are joined into the format string itself, so a '%' in them would be
            // read as a specifier. An empty third-domain list throws here and ends in the catch.
            String blankUrl = String.format("http://blk." + MogoRequestDomain.getSecondDomain() + MogoRequestDomain.getThirdDomains().get(0)
                    + "/blank.ashx?"
                    + "appid=%s&nid=%s&type=%s&" + "uuid=%s&client=2&" + "adtype=%s&"
                    + "sdkver=%s&country=%s&" + "utdid=%s",
                    count.getAid(), count.getNid(), count.getType(),
                    GetUserInfo.getDeviceID(context),
                    12, 337,
                    CountryCodeHelper.getCountryCode(context), GetUserInfo.getUtdid(context));
            
            MogoNetWorkHelper netWorkHelper = new MogoNetWorkHelper();
            
            
            L.i("AdsMOGO SDK","MogoSplashCount countBlk finish url" + blankUrl + ", code-->" + 
            		netWorkHelper.getStatusCodeByGetType(blankUrl));

        } catch (Exception e) {
            L.d("AdsMOGO SDK", "MogoSplashCount countBlk e :" + e.getMessage());
        }
    }
}
