/*
 * Runs one ad request for its owner loader off the calling thread. It stops early if a request is
 * in flight, there is no requester, the checks fail or the app is blocked. Otherwise it sets
 * requesting, copies the owner's ids onto the request, and either defers to the config step or
 * sends the ad asynchronously to FetchCallback.
 */
package cn.domob.android.g.loader;

import android.os.Handler;

import cn.domob.android.ads.AppStatus;
import cn.domob.android.ads.RequestParamsFactory;
import cn.domob.android.config.ServerConfig;
import cn.domob.android.model.request.AdRequest;
import cn.domob.android.net.RequestCallback;
import cn.domob.android.net.RequestParams;

final class ConfigThread extends Thread {

	final BaseAdLoader owner;
	final AdRequest request;
	final Handler handler;
	
	ConfigThread(BaseAdLoader owner, AdRequest request, Handler handler) {
		this.owner = owner;
		this.request = request;
		this.handler = handler;

	}

	@Override
	public final void run() {

		if (owner.requesting)
			return;

		if (owner.getRequester() == null || !owner.checkSettingsAndPermissions())
			return;

		// 如果应用被封，则请求放弃
		if (AppStatus
				.isBlocked()) {
			owner.log.info("应用被封禁，放弃请求！");
			return;
		}

		owner.requesting = true;

		this.request.placementId = owner.placementId;
		this.request.appId = owner.appId;

		// checkConfigAndRequest ends by starting a new thread, which finds configChecked true and
		// reaches the code below.
		if (!owner.configChecked) {
			owner.checkConfigAndRequest(handler, request);
			return;
		}

		String thirdPartyConfigURL = ServerConfig.serverUrl;
		RequestParams params = RequestParamsFactory.buildAdParams(
				owner.contextRef.get(), this.request);

		RequestCallback requestCallback = new FetchCallback(this);
		owner.getRequester().requestAsync(thirdPartyConfigURL, params,
				requestCallback);
	}
}
