/*
 * Wraps an AdVideoController built from the given Activity and ad space ID; start, showVideo and
 * stop forward to it unchanged. The constructor attaches a VideoListenerAdapter that reads
 * mVideoListener when each controller event arrives, so setAdVideoListener may be called before or
 * after start.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.controller.AdVideoController;

/**
 * 视频广告。<br>
 *
 */
public class AdVideo {

    private AdVideoController mController;

    /**
     * 视频广告监听器
     */
    AdVideoListener mVideoListener;

    /**
     * 在构造方法中初始化，设置广告空间ID
     *
     * @param activity
     * @param adspaceId
     */
    public AdVideo(Activity activity, String adspaceId) {
        super();
        mController = new AdVideoController(activity, adspaceId);
        initListener();
    }

    /**
     * While mVideoListener is null the adapter drops every event.
     */
    private void initListener() {
        mController.setAdVideoControllerListener(new VideoListenerAdapter(this));
    }

    /**
     * 设置视频广告监听器
     * 
     * @param l
     */
    public void setAdVideoListener(AdVideoListener l) {
        mVideoListener = l;
    }

    /**
     * 展示视频
     */
    public void showVideo() {
        mController.showVideo();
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
