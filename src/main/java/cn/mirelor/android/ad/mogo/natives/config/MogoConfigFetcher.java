/*
 * Requests configuration from a shuffled list of domains and stops at the first response that
 * passes MogoUtil.isValidConfig. ConfigParser parses that response. When parsing succeeds and an
 * Activity is present, the raw text is saved to SharedPreferences under the key ConfigManager
 * reads back.
 */
package cn.mirelor.android.ad.mogo.natives.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.av.ConfigParser;
import cn.mirelor.android.ad.mogo.util.GetUserInfo;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoRequestDomain;
import cn.mirelor.android.ad.mogo.util.MogoUtil;

import java.util.ArrayList;
import java.util.Random;

public final class MogoConfigFetcher {
    private Activity activity;
    private String appId;
    private String channel;
    private String timestamp;
    private String urlTemplate;
    private ArrayList thirdDomains;

    public MogoConfigFetcher(Activity activity, String channel, String appId, String timestamp) {
        this.thirdDomains = new ArrayList();

        this.timestamp = timestamp;
        this.channel = channel;
        this.activity = activity;
        this.appId = appId;

        // Shuffle the domains into a random order
        ArrayList domains = (ArrayList) MogoRequestDomain.getThirdDomains().clone();
        // Each pass moves a random element of the cloned list to thirdDomains; with three domains
        // the index is taken mod 3, then mod 2, then mod 1, so each domain appears once.
        for (Random random = new Random(); domains.size() > 0;) {
            this.thirdDomains.add(domains.remove(Math.abs(random.nextInt()) % domains.size()));
        }

        // The %s is left for fetchConfig to insert each domain between the base domain and the
        // formatted path.
        this.urlTemplate = "http://cfg." + MogoRequestDomain.getBaseDomain() + "%s" + String.format(MogoRequestDomain.CONFIG_PATH_FORMAT, 337, appId, channel, 208);
    }

    public final MogoNativeConfigData fetchConfig() {
        MogoHttpFetcher fetcher ;
        String configData;
        // ConfigManager always passes a timestamp, since String.valueOf of an int is never empty,
        // so it gets the 12-second timeout.
        if (!TextUtils.isEmpty(this.timestamp)) {
            fetcher = new MogoHttpFetcher(12000);
        } else {
            fetcher = new MogoHttpFetcher();
        }


        L.i("AdsMOGO SDK", "MogoConfigCallService thirdDomains size is:" + this.thirdDomains.size());

        for (int i = 0; i < this.thirdDomains.size(); ++i) {
            String domain = (String) this.thirdDomains.get(i);

            String domainUrl = String.format(this.urlTemplate, domain);
            String configUrl = null;

            // Without a timestamp the last path segment is 0; the device utdid is appended in both
            // cases.
            if (!TextUtils.isEmpty(timestamp)) {
                configUrl = domainUrl + "/" + timestamp + "?utdid=" + GetUserInfo.getUtdid(this.activity);
            } else {
                configUrl = domainUrl + "/0?utdid=" + GetUserInfo.getUtdid(this.activity);
            }

            L.i("AdsMOGO SDK", "getConfigData url is :" + configUrl);

            configData = fetcher.getContent(configUrl);
            L.i("AdsMOGO SDK", "getConfigData is :" + configData);

            // Empty or invalid replies, null included, fall through to the next domain.
            if ((!TextUtils.isEmpty(configData)) && (MogoUtil.isValidConfig(configData))) {
                L.i("AdsMOGO SDK", "getConfigData is not null");

                String formatConfigData = configData.replace("\n", "");
                // A bare ["empty"] reply stops the search and returns null without trying the
                // other domains.
                if (!formatConfigData.equals("[\"empty\"]"))
                {
                    L.i("AdsMOGO SDK", "getConfigData is no Empty");

                    MogoNativeConfigData config = ConfigParser.parseConfig(configData, this.channel);

                    if (config != null) {
                        if (this.activity == null) {
                            L.i("AdsMOGO SDK", "MogoConfigCallService getConfigData activity is null");
                            return config;
                        }

                        SharedPreferences.Editor editor = this.activity.getSharedPreferences(this.appId, Context.MODE_PRIVATE).edit();
                        editor.putString(this.appId + "208" + channel + "config", configData);
                        // commit writes synchronously on the calling thread.
                        editor.commit();
                    }
                    // A parse failure also returns here, as null, leaving the other domains
                    // untried.
                    return config;
                }

                L.i("AdsMOGO SDK", "getConfigData is Empty");
                break;
            }
        }

        return null;
    }
}
