/*
 * Loads an ad configuration bundled in the activity's assets as a file named after the app id plus
 * ".config". refreshConfig gets the activity and MogoConfigCenter through the config interface and
 * reads the whole asset with readStreamToString. It then picks one JSON section by ad type and
 * country code and hands it to MogoConfigAdapter.parseConfig. A parsed result is cached in the
 * shared static ramConfigMap under appId + adType + countryCode and added to the center's config
 * list, and the raw section is stored through ConfigParser.saveConfig. A missing interface,
 * activity or config center ends the call early with nothing stored.
 */
package cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource;

import android.app.Activity;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.adp.MogoConfigAdapter;
import cn.mirelor.android.ad.mogo.av.ConfigParser;
import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.util.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类抽象本地更新配置策略
 */
public final class OfflineConfigSource extends BaseConfigSource {

    public OfflineConfigSource(MogoConfigInterface adsMogoConfigInterface) {
        super(adsMogoConfigInterface);
    }

    /**
     * 从InputStream读取字符串
     */
    private static String readStreamToString(InputStream is) {
        // Returns null if reading or closing the stream throws. Otherwise it returns the text with
        // each line ending turned into a single "\n", including one after the last line.
        String result = null;
        // 8192 is the reader's buffer size in chars; with no charset given, the bytes are decoded
        // with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is),
                8192);
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            L.e("AdsMOGO SDK", "Caught IOException in convertStreamToString()", e);
            return result;
        } finally {
            // Closing in finally releases the stream on both the normal and the error path; a
            // failed close also makes the result null.
            try {
                is.close();
            } catch (IOException e) {
                L.e("AdsMOGO SDK", "Caught IOException in convertStreamToString()", e);
                return result;
            }
        }
        return sb.toString();

    }

    @Override
    public void refreshConfig() {
        try {
            L.v("AdsMOGO SDK", "read Offline File");
            // Copying the inherited field into a local means every later use in this call refers
            // to the same object.
            final MogoConfigInterface adsMogoConfigInterface = configInterface;
            if (adsMogoConfigInterface == null) {
                L.i("AdsMOGO SDK",
                        "MogoConfigSourceOfflineFile refreshConfig adsMogoConfigInterface is null");
                return;
            }
            WeakReference<Activity> weakReference = adsMogoConfigInterface
                    .getActivityReference();
            if (weakReference == null) {
                L.e("AdsMOGO SDK", "weakReference is null");
                return;
            }
            Activity activity = weakReference.get();
            if (activity == null) {
                L.e("AdsMOGO SDK", "activity is null");
                return;
            }
            MogoConfigCenter configCenter = adsMogoConfigInterface
                    .getMogoConfigCenter();
            if (configCenter == null) {
                L.e("AdsMOGO SDK", "configCenter is null");
                return;
            }
            String appId = configCenter.getAppid();
            // The type is read here, before the asset is opened, and both the section choice and
            // the cache key below use this value.
            int adType = configCenter.getAdType();

            // A missing asset throws IOException, which skips everything below and reaches the
            // outer catch, so an app without a bundled file gets no offline config.
            InputStream in = activity.getAssets().open(
                    appId + ".config");
            String response = readStreamToString(in);
            if (adsMogoConfigInterface == null) {
                L.i("AdsMOGO SDK",
                        "MogoConfigSourceOfflineFile parseOfflineConfigurationString adsMogoConfigInterface is null");
                return;
            }
            WeakReference<Activity> weakReference2 = adsMogoConfigInterface
                    .getActivityReference();
            if (weakReference2 == null) {
                L.e("AdsMOGO SDK", "weakReference is null");
                return;
            }
            Activity activity2 = weakReference2.get();
            if (activity2 == null) {
                L.e("AdsMOGO SDK", "activity is null");
                return;
            }
            MogoConfigCenter configCenter2 = adsMogoConfigInterface
                    .getMogoConfigCenter();
            if (configCenter2 == null) {
                L.e("AdsMOGO SDK", "configCenter is null");
                return;
            }
            try {
                // A null response from a failed read, or malformed text, makes this throw, and the
                // catches below handle it instead of letting it propagate.
                JSONObject json = new JSONObject(response);
                String countryCode = configCenter2.getCountryCode();
                JSONObject jsonBanner;
                // Four sections are possible: adType 128 picks fullscreen_*, and any other type
                // picks banner_*. Country code "cn" in any letter case picks *_cn, and anything
                // else picks *_en; for example, 128 with "CN" reads fullscreen_cn. A missing
                // section throws JSONException, and a null country code throws
                // NullPointerException; both are caught below.
                if (adType == 128) {
                    if (countryCode.equalsIgnoreCase("cn")) {
                        jsonBanner = json.getJSONObject("fullscreen_cn");
                    } else {
                        jsonBanner = json.getJSONObject("fullscreen_en");
                    }
                } else {
                    if (countryCode.equalsIgnoreCase("cn")) {
                        jsonBanner = json.getJSONObject("banner_cn");
                    } else {
                        jsonBanner = json.getJSONObject("banner_en");
                    }
                }

                if (!TextUtils.isEmpty(jsonBanner.toString())) {

                    MogoConfigData adsMogoConfigData = MogoConfigAdapter.parseConfig(
                            jsonBanner.toString(), countryCode);
                    if (adsMogoConfigData != null) {
                        // The key is plain concatenation: appId "abc", adType 128 and country "cn"
                        // give "abc128cn", the same form that RamConfigSource and RomConfigSource
                        // use.
                        MogoConfigCenter.ramConfigMap.put(appId + adType
                                + countryCode, adsMogoConfigData);
                        configCenter2.adsMogoConfigDataList
                                .addConfig(adsMogoConfigData);
                    }
                    // This runs even when parseConfig returned null, because it sits outside that
                    // check.
                    ConfigParser.saveConfig(activity2, appId, String.valueOf(adType),
                            countryCode, jsonBanner.toString());
                }
            } catch (JSONException e) {
                L.e("AdsMOGO SDK",
                        "Unable to parse response from JSON. This may or may not be fatal.",
                        e);
            } catch (NullPointerException e) {
                L.e("AdsMOGO SDK",
                        "Unable to parse response from JSON. This may or may not be fatal.",
                        e);
            }
        } catch (IOException e) {
            L.v("AdsMOGO SDK", "No Offline File");
        }
    }
}
