/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.natives.adapters.api;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.model.obj.Ration;
import cn.mirelor.android.ad.mogo.natives.adapters.MogoNativeAdapter;

public abstract class MogoNativeS2sAdapter extends MogoNativeAdapter {
	protected String userAgent;

	public MogoNativeS2sAdapter(Ration ration, Activity activity) {
		super(ration, activity);
	}

	protected String encodeUrlParam(String param) {
		return null;
	}

	@Override
	public void finish() {
	}

	protected abstract String getRequestUrl(int adPosition);

	@Override
	public void handle(int adPosition) {
	}
}
