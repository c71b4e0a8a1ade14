/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.remote.settings;

import android.content.Context;

public class SettingsRequest {

	public interface Callback {
		void onValue(String value);

		void onComplete(Result result);
	}

	public static class Result {
	}

	public SettingsRequest(SettingsParams params) {
	}

	public void setAsync(boolean async) {
	}

	public void execute(String url, Context context, Callback callback) {
	}
}
