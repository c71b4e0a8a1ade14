package cn.mirelor.android.ad.mogo.natives.network;

import android.content.Context;

import cn.mirelor.android.ad.mogo.util.L;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class NetworkJudgeStarter {
    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    public final void start(Context paramContext, NetworkListener paramNetworkListener) {
        L.v("AdsMOGO SDK", "start NetworkJudge");
        executor.schedule(new NetworkJudgeTask(paramContext, paramNetworkListener), 0L, TimeUnit.SECONDS);
    }
}
