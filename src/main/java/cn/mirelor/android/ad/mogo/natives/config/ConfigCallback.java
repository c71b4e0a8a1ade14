/*
 * Receives configuration that ConfigManager loaded from memory, storage or network.
 */
package cn.mirelor.android.ad.mogo.natives.config;

public interface ConfigCallback {
    void onConfigLoaded(MogoNativeConfigData configData);
}
