/*
 * Loads ads for one placement and reports the results to the caller as Handler messages. requestAd
 * fetches placement info through InfoCallback. sendRequest starts a ConfigThread, which checks the
 * placement and permissions, runs a one-time config fetch shared by every loader, then sends the
 * ad request whose reply FetchCallback parses into adData. The instance flags fetching and
 * requesting stop overlapping info and ad requests, and the static configChecked lets the config
 * step run once across all instances. Resource download outcomes arrive through a per-instance
 * ResourceCallback and become event reports; release() unregisters it and drops the context and
 * requester.
 */
package cn.domob.android.g.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.domob.android.ads.AdData;
import cn.domob.android.ads.AdLoaderInterface;
import cn.domob.android.ads.ReportSender;
import cn.domob.android.ads.RequestParamsFactory;
import cn.domob.android.config.Constants;
import cn.domob.android.config.ServerConfig;
import cn.domob.android.manager.AdListener;
import cn.domob.android.ads.AdManager;
import cn.domob.android.model.request.AdRequest;
import cn.domob.android.stat.report.Report;
import cn.domob.android.stat.report.ReportFactory;
import cn.domob.android.model.response.InfoResult;
import cn.domob.android.net.RequestCallback;
import cn.domob.android.net.RequestParams;
import cn.domob.android.net.Requester;
import cn.domob.android.net.Response;
import cn.domob.android.remote.settings.SettingsParams;
import cn.domob.android.remote.settings.SettingsRequest;
import cn.domob.android.resource.ResourceDownloader;
import cn.domob.android.cache.ResourceInfo;
import cn.domob.android.util.Crypto;
import cn.domob.android.util.DeviceUtils;
import cn.domob.android.util.Logger;
import cn.domob.android.util.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class BaseAdLoader implements AdLoaderInterface {

	/**
	 * Held weakly so the loader does not keep the Context alive; every use goes through get() and
	 * can see null once it is collected or release() clears it.
	 */
	protected final WeakReference<Context> contextRef;
	protected String placementId;
	protected String appId;
	protected Requester requester;

	protected AdManager adManager;
	protected AdData adData;
	protected InfoResult infoData;

	/**
	 * Set by requestAd and cleared by InfoCallback on success and on failure.
	 */
	protected boolean fetching;
	/**
	 * Set by ConfigThread before an ad request and cleared by FetchCallback or
	 * checkConfigAndRequest; while it is true, new ConfigThread runs return at once.
	 */
	protected boolean requesting;
	/**
	 * Static, so the config fetch in checkConfigAndRequest happens once across all loader
	 * instances rather than once per loader.
	 */
	protected static boolean configChecked;
	
	protected static Logger log = new Logger(BaseAdLoader.class.getSimpleName());

	/**
	 * Construction
	 * 
	 * @param context
	 * @param placementID
	 */
	public BaseAdLoader(Context context, Requester requester, String placementID, String appId) {
		this.fetching = false;
		this.requesting = false;

		this.contextRef = new WeakReference<Context>(context);
		this.placementId = placementID;
		this.appId = appId;
		this.requester = requester;

		// Only loadAd and loadAdWithParam use this field; the other load methods call
		// AdManager.getInstance() again.
		this.adManager = AdManager.getInstance();

		// The callback is registered under this instance, so each loader keeps its own.
		registerResourceCallback();
	}

	/**
	 * Prefers the injected requester, otherwise builds a new Requester from the context on each
	 * call; after release() clears both, it returns null.
	 */
	final Requester getRequester() {
		return this.requester != null ? this.requester : this.contextRef.get() != null ? new Requester(
				this.contextRef.get()) : null;		
	}

	@Override
	public Bitmap loadBitmap(final String url) {

		// Returns null when there is no requester, or the response is missing, has no bytes, or
		// cannot be decoded as a bitmap.
		Requester req = getRequester();
		Response data = req != null ? req.download(url) : null;

		if (data != null) {
			byte[] imageData = data.getBytes();
			if (imageData != null && imageData.length > 0) {
				Bitmap b = BitmapFactory.decodeByteArray(imageData, 0,
						imageData.length);
				if (b != null)
					return b;
			}
		}

		return null;
	}

	@Override
	public AdData getAdData() {
		return adData;
	}

	@Override
	public void loadAdInContext(Context context, String bType, AdListener listener) {
		AdManager.getInstance().load(context, bType, listener);
	}

	@Override
	public void loadAdInContextWithParam(Context context, String bType,
			String keywords, AdListener listener) {
		AdManager.getInstance().loadWithKeywords(context, bType, keywords, listener);
	}

	@Override
	public void loadAdInContextFull(Context context, String bType,
			String keywords, String bAge, boolean bGender, String role,
			String consumption, AdListener listener) {
		AdManager.getInstance().loadWithProfile(context, bType, keywords, bAge, bGender, role, consumption,
				listener);
	}

	@Override
	public void requestAd(Handler handler) {
		// Does nothing while an earlier info request is still pending, when there is no requester,
		// or when the placement and permission check fails. InfoCallback clears fetching on
		// success and on failure.
		Requester req = getRequester();
		if (fetching || req == null || !checkSettingsAndPermissions())
			return;

		fetching = true;
		RequestCallback callback = new InfoCallback(this, handler);
		req.requestAsync(ServerConfig.serverUrl, RequestParamsFactory.buildInfoParams(
				contextRef.get(), placementId), callback);
	}

	@Override
	public synchronized void sendRequest(Handler handler, AdRequest request) {

		// The lock covers only starting the thread; checks and network work run on the new
		// ConfigThread, so this returns immediately.
		new ConfigThread(this, request, handler).start();
	}

	@Override
	public void submitRequest(Report.ImpressionReport report) {
		// Each submitRequest overload hands its report to the ReportSender obtained for this
		// context, placement and app id, along with the current requester.
		ReportSender.getInstance(contextRef.get(), placementId, appId).send(getRequester(), report);
	}

	@Override
	public void submitRequest(Report.EventReport report) {
		ReportSender.getInstance(contextRef.get(), placementId, appId).send(getRequester(), report);
	}

	@Override
	public void submitRequest(Report.ClickReport report) {
		ReportSender.getInstance(contextRef.get(), placementId, appId).send(getRequester(), report);
	}

	protected void reportEvent(String eventName, ResourceInfo res) {
		// Events with no name or no resource are dropped here, so callers need not check for them.
		if (TextUtils.isEmpty(eventName) || res == null)
			return;
		Report.EventReport event = new ReportFactory().createEventReport();
		event.setRequestId(res.requestId);
		event.setResourceId(res.resourceId);
		event.setType(15);
		event.setEventName(eventName);
		event.setResourceUrl(res.resourceUrl);
		event.setCreativeId(res.creativeId);
		submitRequest(event);
	}

	/**
	 * Unlike loadAdInContext, this uses the AdManager captured in the constructor and this
	 * loader's own context rather than a caller-supplied one.
	 */
	public void loadAd(String bType, AdListener listener) {		
		this.adManager.load(this.contextRef.get(), bType, listener);
	}

	public void loadAdWithParam(String bType, String keywords,
			AdListener listener) {
		this.adManager.loadWithKeywords(this.contextRef.get(), bType, keywords, listener);
	}

	@Override
	public InfoResult getInfoData() {
		return infoData;
	}

	/**
	 * Called from ConfigThread with requesting already set. Locking on the class makes concurrent
	 * loaders run the blocking config fetch at most once; later entrants see configChecked true
	 * and skip it. It then clears requesting and calls sendRequest, which starts a fresh
	 * ConfigThread that now takes the direct ad-request path.
	 */
	protected void checkConfigAndRequest(final Handler handler,
			final AdRequest request) {
		synchronized (BaseAdLoader.class) {

			if (!configChecked) {
				log.info("run configDetect");

				String thirdPartyConfigURL = ServerConfig.serverUrl;
				RequestParams params = RequestParamsFactory.buildConfigParams(
						contextRef.get(), placementId);
				Response result = getRequester()
						.requestSync(thirdPartyConfigURL, params);

				// A JSON error in the reply is only printed; configChecked is still set below, so
				// the config is not fetched again.
				if (!TextUtils.isEmpty(result.getContent())) {
					String resultStr = result.getContent();
					try {
						applyTurnOffList(resultStr);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				configChecked = true;
			}

			// 发送请求
			requesting = false;
			sendRequest(handler, request);
		}
	}

	/**
	 * Expects a body like {"turnoff":["a","b"]}. Each element is read as a string, and the list
	 * goes to DeviceUtils.setTurnOffList only when it is non-empty, so a missing or empty array
	 * makes no call.
	 */
	protected void applyTurnOffList(String result) throws JSONException {
		JSONObject configJSON = new JSONObject(new JSONTokener(result));
		JSONArray turnoffList = configJSON.optJSONArray("turnoff");
		if (turnoffList != null && turnoffList.length() > 0) {
			ArrayList<String> config = new ArrayList<String>();
			for (int i = 0; i < turnoffList.length(); i++) {
				String turnoff = turnoffList.getString(i);
				config.add(turnoff);
			}
			if (!config.isEmpty()) {
				DeviceUtils.setTurnOffList(config);
			}
		}
	}

	@Override
	public void release() {
		// Unregisters this loader's own callback; other loaders keep theirs.
		ResourceDownloader.unregister(this);

		// With the reference cleared and the requester nulled, getRequester returns null, so
		// requestAd and ConfigThread return without sending anything.
		if (contextRef != null)
			this.contextRef.clear();

		this.requester = null;		
		this.adManager = null;
	}

	/**
	 * 注册资源下载的回调处理
	 */
	protected void registerResourceCallback() {
		// Registered under this instance as key; release() unregisters the same key.
		ResourceDownloader.register(this, new ResourceCallback(this));
	}

	/**
	 * Called by FetchCallback after an empty ad reply. It does nothing without a context or
	 * network; otherwise it starts an async settings request whose SettingsCallback can replace
	 * ServerConfig.serverUrl for all later requests. Exceptions are logged, not thrown.
	 */
	protected void downloadResources() {

		try {

			if (this.contextRef.get() == null
					|| !DeviceUtils.isNetworkAvailable(this.contextRef
							.get()))
				return;

			SettingsRequest request = new SettingsRequest(buildRequestParams());
			request.setAsync(true);
			SettingsRequest.Callback callback = new SettingsCallback(this);
			request.execute(Constants.SETTINGS_URL, this.contextRef
					.get(), callback);
		} catch (Exception e) {
			log.logException(e);
		}

	}

	/**
	 * IMEI, MAC and ivc are each encrypted only when present, with IMEI and MAC upper-cased first;
	 * an absent value stays null. deviceExtra is sent as returned.
	 */
	protected SettingsParams buildRequestParams() {

		String majorVersion = "1";
		String sdkVersion = String.format("%s-%s-%s",
				"20140115", "android", "20141201");
		String encoding = "040604";

		String imei = DeviceUtils
				.getImei(contextRef.get());
		if (imei != null)
			imei = Crypto.encrypt("REPLACE_WITH_KEY", imei.toUpperCase());
		String mac = DeviceUtils
				.getMacAddress(contextRef.get());
		if (mac != null)
			mac = Crypto.encrypt("REPLACE_WITH_KEY", mac.toUpperCase());
		String ivc = DeviceUtils
				.getIvc(contextRef.get());
		if (ivc != null)
			ivc = Crypto.encrypt("REPLACE_WITH_KEY", ivc);
		String deviceExtra = DeviceUtils
				.getDeviceExtra(contextRef.get());

		SettingsParams params = new SettingsParams();
		params.setMacAddress(mac);
		params.setImei(imei);
		params.setIvc(ivc);
		params.setDeviceExtra(deviceExtra);

		params.setPlacementId(placementId);
		params.setAppId(appId);
		params.setSdkVersion(sdkVersion);
		params.setMajorVersion(majorVersion);
		params.setEncoding(encoding);

		return params;
	}

	/**
	 * Both checks must pass: a null or empty placement id, or a failed check of
	 * Constants.REQUIRED_PERMISSIONS, returns false and logs a warning.
	 */
	protected boolean checkSettingsAndPermissions() {
		log.debug("Check settings and permissions.");

		// 1. check placement id
		if (placementId == null || placementId.length() == 0) {
			Log.w(Logger.getTag(), "Please set your PlacementID first.");
			return false;
		}
		
		if(!PermissionUtils.checkPermissions(contextRef.get(), Constants.REQUIRED_PERMISSIONS, true)) {
			Log.w(Logger.getTag(), "Permission denied.");
			return false;
		}
		
		log.debug("All permissions are ok.");		
		return true;
	}
}
