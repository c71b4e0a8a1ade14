/*
 * Base for native ad adapters. The abstract handle starts a request, startTimer arms a one-shot
 * timeout that calls requestTimeOut from a timer thread, and sendResult delivers success or
 * failure to the core listener. Show and click reports go to the same listener through
 * sendOnAttachAdView and sendonClickAd. The Activity is held only weakly until a subclass copies
 * it into activity, which sendResult needs to be non-null and not finishing. initAdsCount builds
 * the AdsCount in ads from the ration and the app id.
 */
package cn.mirelor.android.ad.mogo.natives.adapters;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.natives.MogoNativeAdInfo;
import cn.mirelor.android.ad.mogo.natives.config.MogoNativeConfigData;
import cn.mirelor.android.ad.mogo.natives.controller.MogoNativeCoreListener;
import cn.mirelor.android.ad.mogo.model.obj.Ration;
import cn.mirelor.android.ad.mogo.controller.count.AdsCount;
import cn.mirelor.android.ad.mogo.util.L;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

public abstract class MogoNativeAdapter {
    /** ADWO */
    public static final int NETWORK_TYPE_ADWO = 33;
    /** InMobi */
    public static final int NETWORK_TYPE_INMOBI = 18;
    /** Mobisage */
    public static final int NETWORK_TYPE_MOBISAGE = 31;
    /** 自定义 */
    public static final int NETWORK_TYPE_CUSTOM = 9;
    /** Exchange */
    public static final int NETWORK_TYPE_EXCHANGE = 45;
    /** Tanx */
    public static final int NETWORK_TYPE_TANX = 55;
    /** 推荐广告 */
    public static final int NETWORK_TYPE_RECOMMENDAD = 54;
    /** 高级合作媒体 */
    public static final int NETWORK_TYPE_PREMIUMAD = 48;
    /** 广点通 */
    public static final int NETWORK_TYPE_GUANGDIANTONG = 107;
    /** 自定义渠道1 */
    public static final int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_1 = 81;
    /** 自定义渠道2 */
    public static final int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_2 = 82;
    /** 自定义渠道3 */
    public static final int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_3 = 83;

    private Ration ration = null;
    protected static int TIMEOUT_TIME = 15000;
    /**
     * Default wait used while rations give a timeout of 0. startTimer overwrites it with any
     * nonzero ration value and nothing restores the default, so a later ration of 0 reuses the
     * last value.
     */
    private int timeoutMillis = 8000; // milli sec
    private Timer timer;
    private String appId = "";
    private MogoNativeConfigData configData;
    /**
     * Cleared by the first delivered result and never set back to true in this class, so at most
     * one success or failure reaches the core listener per instance.
     */
    private boolean isSendResult = true;	//是否能发送广告请求结果


    public AdsCount ads;

    /** 广告对象 */
    public List infos;

    public MogoNativeAdInfo adsMogoNativeAdInfo;

    public WeakReference weakReference;

    public Activity activity;

    public MogoNativeCoreListener adsMogoNativeCoreListener;
    public MogoNativeAdapter(Ration ration, Activity activity) {
        this.ration = ration;
        // Only a weak reference is kept here; the activity field stays null until a subclass
        // assigns it.
        weakReference = new WeakReference(activity);
    }

    /**
     * ad timeout
     */
    public void requestTimeOut() {
    }

    /**
     * 设置配置参数
     * @param adsmogoConfigData
     */
    public void setMogoNativeConfigData(MogoNativeConfigData adsmogoConfigData) {
        this.configData = adsmogoConfigData;
    }

    /**
     * 获取配制参数
     */
    public MogoNativeConfigData getMogoNativeConfigData() {
        return this.configData;
    }

    public void changeCurrentActivity() {

    }

    public void clearCache() {

    }

    public void setMogoNativeCoreListener(MogoNativeCoreListener mogoNativeCoreListener) {
        adsMogoNativeCoreListener = mogoNativeCoreListener;
    }

    public MogoNativeCoreListener getMogoNativeCoreListener() {
        return this.adsMogoNativeCoreListener;
    }

    public void setRation(Ration ration) {
        this.ration = ration;
    }
    /**
     * get parameters
     */
    public Ration getRation() {
        return ration;
    }

    /**
     * advertising manufacturer processing logic
     */
    public abstract void handle(int adPosition);

    @Override
    public Object clone(){
        Object o = null;
        try{
            // Object.clone makes a shallow copy and throws when the runtime class does not
            // implement Cloneable, in which case null is returned.
            o = super.clone();
        }catch (CloneNotSupportedException e){
            e.printStackTrace();
        }
        return o;
    }

    @Override
    protected void finalize() {
        L.v("AdsMOGO SDK", "MogoNativeAdapter finalize,type:" + getRation().type);
    }

    /**
     * destroy ad handle
     */
    public abstract void finish();


    /**
     * send output ad completion
     */
    public synchronized void sendResult(boolean isSuccess,AdsCount adsCount) {
        // The timer is cancelled before any check, so even a result that is not delivered stops a
        // pending timeout.
        shoutdownTimer();
        // When activity is null or finishing nothing is reported and isSendResult stays true, so a
        // later call can still deliver.
        if(this.activity != null && !this.activity.isFinishing()) {
            if(adsMogoNativeCoreListener != null && isSendResult) {
                if (!isSuccess){
                    adsMogoNativeCoreListener.onRequestFailure(adsCount);
                }else{
                    adsMogoNativeCoreListener.onRequestSuccess(infos,adsCount);
                }
                isSendResult = false;
            }else{
                L.e("AdsMOGO SDK", "Do not send,isSendRequstSuccessOrFailure is " + this.isSendResult);
            }
        }
    }

    /**
     * Must run before handle in the custom adapter, which calls ads.setAdn on this object.
     */
    public void initAdsCount(){
        ads = new AdsCount();
        ads.setName(ration.name);
        ads.setNid(ration.nid);
        ads.setType(ration.type);
        ads.setAppid(this.appId);
        ads.setAdsize("80");
    }

    public void sendOnAttachAdView(AdsCount ads){
        if(adsMogoNativeCoreListener != null){
            adsMogoNativeCoreListener.onShowSuccess(ads);
        }
    }

    public void sendonClickAd(AdsCount ads){
        if(adsMogoNativeCoreListener != null){
            adsMogoNativeCoreListener.onClickAd(ads);
        }
    }

    public void setAppID(String appId){
        this.appId = appId;
    }

    public String getAppID(){
        return this.appId;
    }

    /**
     * shout down timer resource
     */
    public void shoutdownTimer() {
        L.i("AdsMOGO SDK", "shoutdownTimer");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * start timer
     */
    public void startTimer() {
        // A ration timeout of 0 keeps the current value, for example 8000 ms on first use; a
        // ration value of 5000 schedules the timeout after 5000 ms.
        if (getRation().timeOut != 0) {
            timeoutMillis = getRation().timeOut;
        }
        L.i("AdsMOGO SDK", "startTimer time:" + timeoutMillis);
        // The method returns before the old timer is cancelled, so any timer already scheduled
        // stays active.
        if (timeoutMillis < 0) {
            L.e("AdsMOGO SDK", "startTimer time < 0");
            return;
        }
        // Cancelling first keeps a single pending timeout per adapter.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new RequestTimeoutTask(this), timeoutMillis);
    }

}
