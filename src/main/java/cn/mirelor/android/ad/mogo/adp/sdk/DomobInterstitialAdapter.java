/*
 * Adapts a Domob interstitial to the mediation framework. handle() reads the IDs from the ration
 * key, starts a timer, reuses or creates one InterstitialAd and starts loading it.
 * DomobInterstitialListener then reports readiness, failure, clicks and dismissal back through
 * this adapter, and requestTimeOut reports a failed request if the timer fires first. Showing is a
 * separate later step: showInterstitialAd relies on the intAD and adsMogoConfigInterface fields
 * that handle() sets.
 */
package cn.mirelor.android.ad.mogo.adp.sdk;

import android.app.Activity;

import cn.domob.android.ads.InterstitialAd;
import cn.mirelor.android.ad.mogo.adp.MogoAdapter;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.model.obj.Ration;
import cn.mirelor.android.ad.mogo.util.L;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class DomobInterstitialAdapter extends MogoAdapter{

	private MogoConfigInterface adsMogoConfigInterface;
	private MogoConfigCenter configCenter;
	private String PublisherID;
	private String PlacementId;
	/**
	 * Created once and kept across handle() calls; package-private so the listener can report its
	 * dismissal.
	 */
	InterstitialAd intAD = null;
	
	
	/**
	 * Instantiates a new domob interstitial ad adapter.
	 * 
	 * @param adsMogoConfigInterface
	 *            the MOGO config interface
	 * @param ration
	 *            the ration
	 */
	public DomobInterstitialAdapter(MogoConfigInterface adsMogoConfigInterface, Ration ration) {
		super(adsMogoConfigInterface, ration);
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
	
	/**
	 * Click.
	 * 
	 * @return the ration
	 */
	@Override
	public Ration click() {
		return getRation();
	}
	
	/**
	 * Finish.
	 */
	@Override
	public void finish() {
		this.adsMogoCoreListener = null;

		L.d("AdsMOGO SDK", "Domob Finished");
	}
	
	/**
	 * Handle.
	 */
	@Override
	public void handle() {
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
			// Kept local here; showInterstitialAd reads the activity again from the config
			// interface.
			Activity activity = activityReference.get();
			if (activity == null) {
				return;
			}
			configCenter = adsMogoConfigInterface.getMogoConfigCenter();
			if (configCenter == null) {
				return;
			}
			
			JSONObject keyJson = new JSONObject(getRation().key);
			PublisherID = keyJson.getString("PublisherId");
			PlacementId = keyJson.getString("PlacementId");
			// Only ad type 128 is handled; any other type reports a failed request at once.
			if (configCenter.getAdType() == 128) {
				try {
					// Falls back to the plain timer when the full-screen timer throws.
					startFullTimer();
				} catch (Exception e) {
					startTimer();
				}
				if(intAD == null){
					intAD = new InterstitialAd(activity,PublisherID,PlacementId);
				}
				domobAdLoad(intAD);
				// A new listener is attached on every call, even when the ad object is reused.
				intAD.setInterstitialAdListener(new DomobInterstitialListener(this));
				intAD.loadInterstitialAd();
			}  else {
				L.e("AdsMOGO SDK", "nonsupport type");
				sendInterstitialRequestResult(false);
			}
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "domob err" + e);
			if (adsMogoCoreListener != null) {
				adsMogoCoreListener.requestAdFail(null);
			}
			this.adsMogoCoreListener = null;
		}
	}

	/**
	 * Called by the listener once the ad is ready, turning readiness into a successful request
	 * result.
	 */
	final void sendReadyed(){
		sendInterstitialRequestResult(true);
	}
	/**
	 * Request time out.
	 */
	@Override
	public void requestTimeOut() {
		L.e("AdsMOGO SDK", "domob time out");
		sendInterstitialRequestResult(false);
		
	}
	
	@Override
	public void showInterstitialAd() {
		// Uses the config interface field, so a prior handle() must have got past its null check.
		WeakReference<Activity> activityReference = adsMogoConfigInterface
				.getActivityReference();
		if (activityReference == null) {
			return;
		}
		Activity activity = activityReference.get();
		// When the activity is gone or finishing, nothing is shown and neither the show nor the
		// impression is reported.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		super.showInterstitialAd();
		L.d("AdsMOGO SDK", "Domob InterstitialAd Success");
		// Shows on the current activity, then reports the show to the framework and the impression
		// to the Domob object, in that order.
		intAD.showInterstitialAd(activity);
		sendInterstitialShowSucceed();
		domobAdImpression(intAD);
	}
}
