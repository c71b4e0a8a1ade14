/*
 * Hands a NetworkJudgeTask to one static single-thread scheduler with zero delay, so all starters
 * share that thread and a task still waiting for network delays later ones.
 */
package cn.mirelor.android.ad.mogo.natives.network;

import android.content.Context;

import cn.mirelor.android.ad.mogo.util.L;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class NetworkJudgeStarter {
    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    public final void start(Context context, NetworkListener listener) {
        L.v("AdsMOGO SDK", "start NetworkJudge");
        executor.schedule(new NetworkJudgeTask(context, listener), 0L, TimeUnit.SECONDS);
    }
}
