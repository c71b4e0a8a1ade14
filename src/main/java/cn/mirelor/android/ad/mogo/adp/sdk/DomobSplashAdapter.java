/*
 * Adapts a Domob full-screen splash to the mediation framework. handle() reads the IDs from the
 * ration key, starts the splash timer, creates a SplashAd with DomobSplashListener attached, and
 * shows it in the config center's view when the SDK reports it ready, failing at once otherwise.
 * sendResult reports the outcome; unlike the banner adapter, success keeps the core listener so
 * that the dismiss callback can later report the end of play. requestTimeOut ends play with an
 * error, detaches the Domob listener and drops the core listener.
 */
package cn.mirelor.android.ad.mogo.adp.sdk;

import android.app.Activity;

import cn.domob.android.ads.SplashAd;
import cn.mirelor.android.ad.mogo.adp.MogoAdapter;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.model.obj.Ration;
import cn.mirelor.android.ad.mogo.util.L;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class DomobSplashAdapter extends MogoAdapter {

	private MogoConfigInterface adsMogoConfigInterface;
	private MogoConfigCenter configCenter;
	private Activity activity;
	SplashAd splashAd;
	
	public DomobSplashAdapter(MogoConfigInterface mogoConfigInterface,
			Ration ration) {
		super(mogoConfigInterface, ration);

	}
	
	private void domobAdLoad(Object adr) {
		doDomobAdReport(adr, "domobAdLoad");
	}
	
	private void domobAdImpression(Object adr) {
		doDomobAdReport(adr, "domobAdImpression");
	}
	
	final void domobAdDismiss(Object adr) {
		doDomobAdReport(adr, "domobAdDismiss");
	}
	
	// Invokes a non-public reporting method of the Domob ad object by name
	private void doDomobAdReport(Object adr, String methodName) {
		try {
			Method reportMethod = adr.getClass().getDeclaredMethod(methodName);
			reportMethod.setAccessible(true);
			reportMethod.invoke(adr);
		} catch (Exception e) {

		}
	}
	
	@Override
	public Ration click() {
		// Returns null, so a click yields no ration from this adapter.
		return null;
	}

	@Override
	public void finish() {
		L.d("AdsMOGO SDK", "DomobSplash finish");
		if(adsMogoCoreListener != null){
			this.adsMogoCoreListener = null;
		}
	}

	@Override
	public void handle() {
		L.d("AdsMOGO SDK", "domob splash handle");
		try {
			adsMogoConfigInterface = adsMogoConfigInterfaceReference.get();
			if (adsMogoConfigInterface == null) {
				return;
			}
			WeakReference<Activity> activityReference = adsMogoConfigInterface
					.getActivityReference();
			if (activityReference == null) {
				return;
			}
			activity = activityReference.get();
			if (activity == null) {
				return;
			}
			configCenter = adsMogoConfigInterface.getMogoConfigCenter();
			if (configCenter == null) {
				return;
			}
			
			JSONObject keyJson = new JSONObject(getRation().key);
			String PublisherID = keyJson.getString("PublisherId");
			String PlacementId = keyJson.getString("PlacementId");
			// The timer starts before the ad object is built, so the timer is already running
			// while construction and showing take place.
			startSplashTimer();
			splashAd = new SplashAd(activity, PublisherID, PlacementId, SplashAd.SplashMode.SplashModeFullScreen);
			domobAdLoad(splashAd);
			splashAd.setSplashAdListener(new DomobSplashListener(this));
			
			// Readiness is checked right after construction; an ad that is not ready fails the
			// request without waiting.
			if(splashAd.isSplashAdReady()){
				splashAd.splash(activity, configCenter.getView());
			}else{
				L.e("AdsMOGO SDK", "domob isSplashAdReady == false");
				sendResult(false);
			}
			
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "domob splash err" + e);
			// The timer is stopped here before the failure is reported, so no timeout follows the
			// error.
			shoutdownTimer();
			if (adsMogoCoreListener != null) {
				adsMogoCoreListener.requestAdFail(null);
			}
			this.adsMogoCoreListener = null;
		}
	}
	
	@Override
    public void requestTimeOut() {
		// Superclass handling runs first, then the core listener is told that play ended in error.
		super.requestTimeOut();
		L.e("AdsMOGO SDK", "domob splash Time out");
		try{
			if(adsMogoCoreListener != null){
				adsMogoCoreListener.ErrorPlayEnd();
			}
			if(splashAd != null){
				splashAd.setSplashAdListener(null);
			}
		}catch (Exception e){
			L.e("AdsMOGO SDK", "domob splash " + e.getMessage());
		}
		if(adsMogoCoreListener != null){
			this.adsMogoCoreListener = null;
		}
    }
	
	/**
	 * Send result.
	 * 
	 * @param isSuccess
	 *            the success
	 */
	public void sendResult(boolean isSuccess) {
		// Failure clears the core listener; success keeps it, because
		// DomobSplashListener.onSplashDismiss still needs it to report playEnd.
		shoutdownTimer();
		if (adsMogoCoreListener != null) {
			if (isSuccess == false) {
				adsMogoCoreListener.requestAdFail(null);
				this.adsMogoCoreListener = null;
			} else {
				// The impression is reported to the Domob ad before the core hears of the success.
				domobAdImpression(splashAd);
				adsMogoCoreListener.requestAdSuccess(null, 29);
			}
		}
	}
}
