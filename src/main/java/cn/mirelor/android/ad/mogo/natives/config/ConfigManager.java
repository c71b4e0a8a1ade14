/*
 * Loads the ad configuration for one app id and channel from a process-wide memory cache, else the
 * copy saved in SharedPreferences, else the network, and passes a non-null result to the
 * ConfigCallback. startNetworkJudge only queues a NetworkJudgeTask. That task calls
 * onNetworkAvailable on its executor thread once connectivity appears, so the lookup and the
 * callback run off the caller's thread. Both caches use the key app id + "208" + channel.
 */
package cn.mirelor.android.ad.mogo.natives.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.mirelor.android.ad.mogo.av.ConfigParser;
import cn.mirelor.android.ad.mogo.natives.network.NetworkJudgeStarter;
import cn.mirelor.android.ad.mogo.natives.network.NetworkListener;
import cn.mirelor.android.ad.mogo.natives.util.ChannelUtil;
import cn.mirelor.android.ad.mogo.util.L;

import java.util.Hashtable;

/**
 * 配置信息加载优先级为 1.ram 2.rom 3.request network
 * 等待网络通畅后再加载配置信息
 */
public final class ConfigManager implements NetworkListener {
    /**
     * Static and synchronized, so every instance shares one map from that key to parsed data.
     */
    private static Hashtable ramCache = new Hashtable();
    private Context context;
    private String appId;
    private String channel;
    private NetworkJudgeStarter judgeStarter;
    private ConfigCallback callback;

    public ConfigManager(Context context, String appId, ConfigCallback callback) {
        this.context = context;
        this.appId = appId;
        this.callback = callback;
        judgeStarter = new NetworkJudgeStarter();
        channel = ChannelUtil.getChannel(context);
    }

    /**
     * A success is cached in memory; any exception, such as a context that is not an Activity, is
     * logged and gives null.
     */
    private MogoNativeConfigData requestConfig(int timestamp) {
        MogoNativeConfigData configdata = null;

        try {
            Activity activity = (Activity) this.context;
            MogoConfigFetcher fetcher = new MogoConfigFetcher(activity, channel, this.appId, String.valueOf(timestamp));

            configdata = fetcher.fetchConfig();

            if (configdata != null) {
                ramCache.put(this.appId + "208" + channel, configdata);
            }
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "getConfigInfoOfService error", e);
        }

        return configdata;
    }

    public final void startNetworkJudge() {
        if (judgeStarter != null) {
            judgeStarter.start(context, this);
        }
    }

    @Override
    public final void onNetworkAvailable() {
        MogoNativeConfigData ram_configData = null;

        if (ramCache.size() > 0) {
            L.d("AdsMOGO SDK", "ues ram");
            ram_configData = (MogoNativeConfigData) ramCache.get(this.appId + "208" + channel);
        }


        if (ram_configData == null) {
            L.d("AdsMOGO SDK", "ram is null");

            String config = context.getSharedPreferences(appId, Context.MODE_PRIVATE).getString(appId + "208" + channel + "config", "");
            MogoNativeConfigData rom_configData = null;
            // An empty stored text or an empty channel counts as no stored copy, so the network is
            // asked with timestamp 0.
            if ((!TextUtils.isEmpty(config)) && (!TextUtils.isEmpty(channel))) {
                rom_configData = ConfigParser.parseConfig(config, channel);
            }

            if (rom_configData == null) {
                L.d("AdsMOGO SDK", "rom is null");

                ram_configData = requestConfig(0);
            } else {
                L.d("AdsMOGO SDK", "rom is not null");

                // The stored timestamp goes into the request URL; if the request gives nothing,
                // the stored copy is used instead.
                ram_configData = requestConfig(Integer.parseInt(rom_configData.getExtra().timestamp));

                if (ram_configData != null) {
                    L.d("AdsMOGO SDK", "configData_timestamp is not null,use configData_timestamp");
                } else {
                    L.d("AdsMOGO SDK", "use rom");
                    ram_configData = rom_configData;
                }

                // Caching here covers the fallback case too, so later calls on any instance skip
                // storage.
                ramCache.put(this.appId + "208" + this.channel, ram_configData);
            }
        }

        // A total failure is only logged; the callback is not called.
        if (ram_configData != null) {
            if (callback != null){
                callback.onConfigLoaded(ram_configData);}
        } else {
            L.e("AdsMOGO SDK", "configData is null ");
        }
    }
}
