/*
 * Called once per NetworkJudgeTask, on its thread, when connectivity appears.
 */
package cn.mirelor.android.ad.mogo.natives.network;

public interface NetworkListener {
    void onNetworkAvailable();
}
