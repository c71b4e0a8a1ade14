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
        boolean bool = true;
        // Poll once a minute until the network is available, then notify the listener
        while (bool) {
            try {
                NetworkInfo localNetworkInfo = null;
                boolean networkResult;
                if (this.context != null) {
                    localNetworkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                }
                networkResult = (localNetworkInfo != null) && (localNetworkInfo.isAvailable());

                L.v("AdsMOGO SDK", "networkResult is " + networkResult);
                if (!networkResult) {
                    Thread.sleep(60000L);
                } else {
                    this.listener.onNetworkAvailable();
                }
                bool = !networkResult;
            } catch (Exception localException) {
                L.e("AdsMOGO SDK", "JudgeNetworkRunnable error", localException);
                break;
            }
        }
    }
}
