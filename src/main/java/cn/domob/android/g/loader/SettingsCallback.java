/*
 * Applies settings replies: onValue replaces the static ServerConfig.serverUrl used by later info,
 * config and ad requests; onComplete does nothing.
 */
package cn.domob.android.g.loader;

import cn.domob.android.config.ServerConfig;
import cn.domob.android.remote.settings.SettingsRequest;

final class SettingsCallback implements SettingsRequest.Callback {

	final BaseAdLoader owner;
	
	SettingsCallback(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void onValue(String value) {
		ServerConfig.serverUrl = value;
	}

	@Override
	public final void onComplete(SettingsRequest.Result result) {

	}
}
