/*
 * Runnable that passes a clone of the core's adsCount, with the context, to a new SplashCounter's
 * reportExmet, which also sends the third-party impressions.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.content.Context;

final class ExmetCountTask implements Runnable {
    private MogoSplashCore core;
    private Context context;
    
    ExmetCountTask(MogoSplashCore core,Context context){
        this.core = core;
        this.context = context;
    }
    
    public void run(){
        SplashCounter counter = new SplashCounter();
        counter.reportExmet(core.adsCount.clone(), context);
    }
}
