/*
 * Runnable that builds a new SplashController for the splash each time it runs, then starts it.
 */
package cn.mirelor.android.ad.mogo.splash;

import cn.mirelor.android.ad.mogo.controller.splash.SplashController;

final class SplashStartTask implements Runnable {
    private MogoSplash splash;

    SplashStartTask(MogoSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        new SplashController(splash).start();
    }

}
