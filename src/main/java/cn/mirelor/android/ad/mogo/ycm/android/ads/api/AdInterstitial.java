/*
 * Wraps an AdItstController for the given Activity and ad space ID; start, showItst and stop pass
 * straight through and are final. The constructor registers an InterstitialListenerAdapter that
 * reads mItstListener on each controller event, so the listener can be set or replaced at any time
 * after construction.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.controller.AdItstController;

/**
 * 插屏（Interstitial）广告。<br>
 * 构造参数须为Activity
 *
 */
public class AdInterstitial {

    private AdItstController mController;

    /**
     * 监听器
     */
    AdInterstitialListener mItstListener;

    /**
     * 在构造方法中初始化<br>
     *
     * @param activity
     * @param adspaceId
     */
    public AdInterstitial(Activity activity, String adspaceId) {
        super();
        mController = new AdItstController(activity, adspaceId);
        initListener();
    }

    /**
     * The adapter holds this instance, not the listener, so a null mItstListener just means
     * controller events are ignored.
     */
    private void initListener() {
        mController.setAdItstControllerListener(new InterstitialListenerAdapter(this));
    }

    /**
     * 设置Interstitial广告回调
     * 
     * @param l
     */
    public void setAdInterstitialListener(AdInterstitialListener l) {
        mItstListener = l;
    }

    /**
     * 展示Interstitial
     */
    public final void showItst() {
        mController.showItst();
    }

    /**
     * 开始请求广告
     */
    public final void start() {
        mController.start();
    }

    /**
     * 停止
     */
    public final void stop() {
        mController.stop();
    }
}
