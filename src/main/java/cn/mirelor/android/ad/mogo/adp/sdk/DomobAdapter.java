/*
 * Adapts a Domob banner to the mediation framework. handle() fetches the config interface,
 * activity and config center, reads the publisher and placement IDs from the ration key JSON, then
 * builds, configures and requests an AdView. DomobAdViewListener later calls sendResult with the
 * outcome, and a timer started before the request calls requestTimeOut, which also goes through
 * sendResult. sendResult stops the timer, hands the result to the core listener once and then
 * nulls it, so whichever of callback and timeout comes second is ignored. clearCache dismisses and
 * releases any live view.
 */
package cn.mirelor.android.ad.mogo.adp.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.domob.android.ads.AdView;
import cn.mirelor.android.ad.mogo.adp.MogoAdapter;
import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;
import cn.mirelor.android.ad.mogo.itl.MogoConfigInterface;
import cn.mirelor.android.ad.mogo.model.obj.Ration;
import cn.mirelor.android.ad.mogo.util.Gender;
import cn.mirelor.android.ad.mogo.util.L;
import cn.mirelor.android.ad.mogo.util.MogoTargeting;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import org.json.JSONObject;

/**
 * The Class DomobAdapter.
 * 
 */
public class DomobAdapter extends MogoAdapter {

	/** The adsMogoConfigInterface. */
	private MogoConfigInterface adsMogoConfigInterface;

	/** The configCenter. */
	private MogoConfigCenter configCenter;

	/**
	 * Both IDs are read again from the ration key on every handle() call.
	 */
	private String PublisherID;

	private String PlacementId;
	
	/**
	 * Package-private so DomobAdViewListener can pass it to sendResult and clear it on failure;
	 * stays null until handle() builds a banner.
	 */
	AdView adView;
	
	/**
	 * Taken from the weak reference in handle(); sendResult checks it to skip reporting when it is
	 * null or finishing.
	 */
	Activity activity;

	/**
	 * Instantiates a new domob ad adapter.
	 * 
	 * @param adsMogoConfigInterface
	 *            the MOGO config interface
	 * @param ration
	 *            the ration
	 */
	public DomobAdapter(MogoConfigInterface adsMogoConfigInterface,
			Ration ration) {
		super(adsMogoConfigInterface, ration);
	}
	
	private void domobAdLoad(Object adr) {
		doDomobAdReport(adr, "domobAdLoad");
	}
	
	private void domobAdImpression(Object adr) {
		doDomobAdReport(adr, "domobAdImpression");
	}
	
	private void domobAdDismiss(Object adr) {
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
	public void clearCache() {
		// The dismissal is reported to the Domob view before the reference is dropped; with no
		// view, only the superclass cleanup runs.
		if (adView != null) {
			domobAdDismiss(adView);
			adView = null;
		}
		super.clearCache();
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
		// With the core listener gone, any later sendResult reports nothing, because it only acts
		// on a non-null listener.
		this.adsMogoCoreListener = null;

		L.d("AdsMOGO SDK", "Domob Finished");
	}

	/**
	 * Handle.
	 */
	@Override
	public void handle() {
		try {
			// Each early return below sends no result and starts no timer, because the timer is
			// started only after the key is parsed.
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
			
			// getString throws when either key is missing, which lands in the catch below and
			// reports a failure with no view.
			JSONObject keyJson = new JSONObject(getRation().key);
			PublisherID = keyJson.getString("PublisherId");
			PlacementId = keyJson.getString("PlacementId");


			// Only ad type 2 is served here; any other type fails at once without starting a view.
			if (configCenter.getAdType() == 2) {
				startTimer();
				// Sizes 0 and 3 pick their banner size explicitly; a size outside 0 to 3 keeps
				// this flexible default.
				String AdSize = "FLEXIBLE_BANNER";
				if (configCenter.getAdSize() == 0) {
					AdSize = "320x50";
				
				} else if (configCenter.getAdSize() == 1) {
					// Size 1 gets a 320x50 banner only when other sizes are allowed; otherwise the
					// request fails at once, and sendResult stops the timer just started.
					if (adsMogoConfigInterface.getIsOtherSizes()) {
						AdSize = "320x50";
					} else {
						sendResult(false, adView);
						return;
					}
					
				} else if (configCenter.getAdSize() == 2) {
					AdSize = "728x90";
				} else if (configCenter.getAdSize() == 3) {
					AdSize = "FLEXIBLE_BANNER";
				}

				adView = new AdView(activity, PublisherID, PlacementId);
				adView.setAdSize(AdSize);
				// The load is reported after the size is set and before the listener is attached
				// and the request is made.
				domobAdLoad(adView);
				adView.setRefreshable(false);
				// Attached before the request below, so the outcome reaches sendResult through the
				// listener.
				adView.setAdEventListener(new DomobAdViewListener(this));

				// Pass user targeting data to the ad view
				Gender gender = MogoTargeting.getGender();
				// Any gender other than FEMALE or MALE leaves the gender unset.
				if(gender == Gender.FEMALE){
					adView.setUserGender("female");
				}else if(gender == Gender.MALE){
					adView.setUserGender("male");
				}
				
				GregorianCalendar birthDate = MogoTargeting.getBirthDate();
				if(birthDate != null){
					// Formatted as a four-digit year, two-digit month and two-digit day joined by
					// hyphens.
					String birthdayStr = new SimpleDateFormat("yyyy-MM-dd").format(birthDate.getTime());
					adView.setUserBirthdayStr(birthdayStr);
				}
				
				String postalCode = MogoTargeting.getPostalCode();
				// A null or empty postal code is skipped.
				if(!TextUtils.isEmpty(postalCode)){
					adView.setUserPostcode(postalCode);
				}

				L.i("AdsMOGO SDK", "adViewRequest");
				adView.requestAdForAggregationPlatform();
			} else {
				L.e("AdsMOGO SDK", "nonsupport type");
				sendResult(false, null);
			}
		} catch (Exception e) {
			// Any exception, including a JSON parse error, reports a failure with no view and then
			// drops the listener.
			L.e("AdsMOGO SDK", "domob err" + e);
			if (adsMogoCoreListener != null) {
				adsMogoCoreListener.requestAdFail(null);
			}
			this.adsMogoCoreListener = null;
		}
	}

	/**
	 * Send result.
	 * 
	 * @param isSuccess
	 *            the success
	 * @param adView
	 *            the ad view
	 */
	final void sendResult(boolean isSuccess, ViewGroup adView) {
		// The timer is stopped first, even when the result is then dropped because the activity is
		// gone or finishing.
		shoutdownTimer();
		if (null == activity) {
			return;
		}
		if (activity.isFinishing()) {
			return;
		}
		// The listener is cleared after one report, so a callback arriving after a timeout, or a
		// timeout after a callback, delivers nothing.
		if (adsMogoCoreListener != null) {
			if (isSuccess == false) {
				adsMogoCoreListener.requestAdFail(adView);
			} else {
				// Success passes the view with 29 and wrap-content width and height, then reports
				// the impression to the Domob view.
				adsMogoCoreListener.requestAdSuccess(adView, 29, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				domobAdImpression(adView);
			}
			adsMogoCoreListener = null;
		}
	}

	/**
	 * Request time out.
	 */
	@Override
	public void requestTimeOut() {
		L.e("AdsMOGO SDK", "domob time out");
		// Follows the same path as a failed load, so the listener is cleared and a later Domob
		// callback is ignored.
		sendResult(false, adView);
	}
}
