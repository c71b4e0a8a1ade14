/*
 * Adapter base for custom event platforms. handle records the position, resolves the Activity,
 * arms the timeout, resets infos and calls the subclass's startRequestNativeAd. The subclass adds
 * each ad with addNativeAdInfo and then calls one of the notify methods. The timeout path reports
 * failure through the same sendResult, whose once-only flag keeps just the first outcome.
 */
package cn.mirelor.android.ad.mogo.natives.adapters;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.natives.MogoNativeAdInfo;
import cn.mirelor.android.ad.mogo.model.obj.Ration;
import cn.mirelor.android.ad.mogo.controller.count.AdsCount;
import cn.mirelor.android.ad.mogo.util.L;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class MogoNativeCustomEventPlatformAdapter extends
		MogoNativeAdapter {

	public MogoNativeCustomEventPlatformAdapter(Ration ration,
			Activity activity) {
		super(ration, activity);
		L.d("AdsMOGO SDK", "MogoNativeCustomEventPlatform start,name:" + ration.name);
	}
	
	/**
	 * 获取appid
	 * @param jsonName
	 * @return
	 */
	private String getAppIdFromKey(String jsonName){
		L.d("AdsMOGO SDK", "MogoNativeCustomEventPlatform getAPPID");
		String appid = "";
		try {
			// ration.key is parsed as a JSON object; invalid JSON or a missing name both end in
			// the catch and return an empty string.
			JSONObject jsonObject = new JSONObject(getRation().key);
			appid = jsonObject.getString(jsonName);
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "MogoNativeCustomEventPlatform getAPPID error:" + e.getMessage());
		}
		
		
		return appid;
	}
	
	public String getAPPID_1() {
		L.d("AdsMOGO SDK", "MogoNativeCustomEventPlatform getAPPID_1");
		return getAppIdFromKey("APPID-1");
	}
	
	public String getAPPID_2() {
		L.d("AdsMOGO SDK", "MogoNativeCustomEventPlatform getAPPID_2");
		return getAppIdFromKey("APPID-2");
	}
	
	protected String getAdsPlatformName(){
		String name = "";
		
		if(getRation() != null){
			name = getRation().name;
		}
		
		L.d("AdsMOGO SDK", "MogoNativeCustomEventPlatform getAdsPlatformName:" + name);
		return name;
	}

	protected void notifyAdsmogoAdRequestAdSuccess(){
		L.d("AdsMOGO SDK", "MogoBannerCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");
		try{
			// adr is set to the number of ads collected, e.g. three addNativeAdInfo calls give 3;
			// with infos null it is left unchanged.
			if(this.infos != null)
				ads.setAdr(this.infos.size());
			sendResult(true,ads);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	protected void notifyAdsmogoAdRequestAdFail(){
		L.d("AdsMOGO SDK", "MogoBannerCustomEventPlatform notifyAdsmogoAdRequestAdFail");
		try{
			ads.setAdr(0);
			sendResult(false,ads);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * ad timeout
	 */
	@Override
	public void requestTimeOut() {
		super.requestTimeOut();
		L.e("AdsMOGO SDK", "ad : " + getAdsPlatformName()+ " time out");
		// Runs on the timer thread and, unlike the notify methods, catches nothing.
		ads.setAdr(0);
		sendResult(false,ads);
	}
	

	/**
	 * destroy ad handle
	 */
	@Override
	public void finish(){		
	}
	
	/**
	 * advertising manufacturer processing logic
	 */
	@Override
	public void handle(int adPosition) {
		ads.setAdn(adPosition);
		activity = (Activity) this.weakReference.get();
		// If the Activity has been collected the method returns before the timer starts, so no
		// result of any kind is sent for this request.
		if(activity == null){
			L.e("AdsMOGO SDK", "activity is null!");
			return;
		}
		startTimer();
		// A fresh list per request; addNativeAdInfo appends to it, so adds before handle hit a
		// null list and are dropped by its catch.
		infos = new ArrayList();
		this.startRequestNativeAd(adPosition);
	}
	
	public  abstract void startRequestNativeAd(int adPosition);
	
	
	public void addNativeAdInfo(HashMap content,MogoNativeAdapterListener adapterListener){
		try{
			adsMogoNativeAdInfo = new MogoNativeAdInfo();
			// Each ad gets its own AdsCount, separate from the adapter's ads, so its show and
			// click reports carry per-ad counters; nwid repeats the ration type.
			AdsCount ads = new AdsCount();
			ads.setAppid(getAppID());
			ads.setNid(getRation().nid);
			ads.setType(getRation().type);
			ads.setNwid(getRation().type);
			ads.setAdsize("80");
			ads.setAdid("");
			adsMogoNativeAdInfo.setContent(content);
			adsMogoNativeAdInfo.setMogoNativeAdapterListener(new AdCountListener(this,ads,adapterListener));
			infos.add(adsMogoNativeAdInfo);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
