/*
 * Prepares the splash request configuration and starts fetching it. run() replaces
 * splash.configCenter with a new MogoConfigCenter and fills it from the constructor values and the
 * activity. It then schedules SplashInfoCallback on splash.scheduler with zero delay. The callback
 * is given only splash, so the center must be fully set before that schedule call.
 */
package cn.mirelor.android.ad.mogo.splash;

import android.app.Activity;
import android.view.ViewGroup;

import cn.mirelor.android.ad.mogo.controller.CountryCodeHelper;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoScreenCalc;
import cn.mirelor.android.ad.mogo.util.MogoSplashMode;

import java.util.concurrent.TimeUnit;

final class SplashInfoTask implements Runnable {
    private MogoSplash splash;
    private Activity activity;
    private String appId;
    private ViewGroup view;
    private ViewGroup customView;
    private int width;
    private int height;
    private MogoSplashMode mode;

    public SplashInfoTask(MogoSplash splash, Activity activity, String appId,
            ViewGroup view, ViewGroup customView, int width, int height,
            MogoSplashMode mode) {
        this.splash = splash;
        this.activity = activity;
        this.appId = appId;
        this.view = view;
        this.customView = customView;
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    public void run() {
        // 初始化数据中心
        splash.configCenter = new MogoConfigCenter();
        splash.configCenter.setWidth(width);
        splash.configCenter.setHeight(height);
        splash.configCenter.setAppid(appId);
        splash.configCenter.setView(view);
        splash.configCenter.setCustomView(customView);

        // Express mode is switched on for every splash request built here.
        splash.configCenter.setExpressMode(true);
        // The mode maps to adps: FULLSCREEN to 1, TOP to 2, BOTTOM to 3. A null mode or any other
        // mode leaves adps at the new center's default.
        if (mode != null) {
            if (mode.equals(MogoSplashMode.FULLSCREEN)) {
                // 全屏
                splash.configCenter.setAdps(1);
            } else if (mode.equals(MogoSplashMode.TOP)) {
                // 上部
                splash.configCenter.setAdps(2);
            } else if (mode.equals(MogoSplashMode.BOTTOM)) {
                // 下部
                splash.configCenter.setAdps(3);
            }
        }
        // The ad type is fixed at 32 whatever the mode.
        splash.configCenter.setAdType(32);
        // Country code and PNG size are both derived from the activity when run() executes, not
        // when the task is constructed.
        splash.configCenter.setCountryCode(CountryCodeHelper.getCountryCode(activity));
        splash.configCenter.setPngSize(MogoScreenCalc.getPngSize(activity));
        L.d_developer("AdsMOGO SDK", "getInfo start");
        // 异步获取配置信息
        splash.scheduler.schedule(
                new SplashInfoCallback(splash), 0, TimeUnit.SECONDS);

    }

}
