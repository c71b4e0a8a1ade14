/*
 * Wraps an AdFsController built from the given Activity and ad space ID, and forwards start,
 * showFs and stop to it unchanged. The constructor registers a FullScreenListenerAdapter that
 * reads mFsListener each time an event arrives, so a listener set after construction still
 * receives callbacks.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.controller.AdFsController;

/**
 * 全屏广告。<br>
 * 构造参数须为Activity
 *
 */
public class AdFullScreen {

    private AdFsController mController;

    /**
     * Package-private so FullScreenListenerAdapter can read it; while it is null, events are
     * dropped.
     */
    AdFsListener mFsListener;

    /**
     * 在构造方法中初始化<br>
     *
     * @param activity
     * @param adspaceId
     */
    public AdFullScreen(Activity activity, String adspaceId) {
        super();
        mController = new AdFsController(activity, adspaceId);
        initListener();
    }

    private void initListener() {
        mController.setAdFsControllerListener(new FullScreenListenerAdapter(
                this));
    }

    /**
     * 设置全屏广告监听器
     * 
     * @param l
     */
    public void setAdFsListener(AdFsListener l) {
        mFsListener = l;
    }

    /**
     * 展示全屏广告
     */
    public void showFs() {
        mController.showFs();
    }

    /**
     * 开始请求广告
     */
    public void start() {
        mController.start();
    }

    /**
     * 停止
     */
    public void stop() {
        mController.stop();
    }

}
