/*
 * Runs on the NetworkJudgeStarter thread and loops until ConnectivityManager reports an available
 * active network. It sleeps 60 seconds between checks, then calls the listener once and ends.
 */
package cn.mirelor.android.ad.mogo.natives.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.mirelor.android.ad.mogo.util.L;

final class NetworkJudgeTask implements Runnable {
    private Context context;
    private NetworkListener listener;

    public NetworkJudgeTask(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        boolean waiting = true;
        // Poll once a minute until the network is available, then notify the listener
        while (waiting) {
            try {
                NetworkInfo networkInfo = null;
                boolean networkResult;
                // A null context counts as no network, so the loop keeps sleeping and never
                // reaches the listener.
                if (this.context != null) {
                    networkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                }
                networkResult = (networkInfo != null) && (networkInfo.isAvailable());

                L.v("AdsMOGO SDK", "networkResult is " + networkResult);
                if (!networkResult) {
                    Thread.sleep(60000L);
                } else {
                    this.listener.onNetworkAvailable();
                }
                waiting = !networkResult;
            } catch (Exception e) {
                // An interrupted sleep or an exception thrown by the listener ends the loop after
                // logging, with no retry.
                L.e("AdsMOGO SDK", "JudgeNetworkRunnable error", e);
                break;
            }
        }
    }
}
