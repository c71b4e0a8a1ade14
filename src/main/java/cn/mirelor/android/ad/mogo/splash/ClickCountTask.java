/*
 * Runnable that passes a clone of the core's adsCount, with the context, to a new SplashCounter's
 * reportClick on whichever thread runs it.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.content.Context;

final class ClickCountTask implements Runnable {
    private MogoSplashCore core;
    private Context context;

    ClickCountTask(MogoSplashCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    public void run() {
        SplashCounter counter = new SplashCounter();
        counter.reportClick(core.adsCount.clone(), context);
    }
}
