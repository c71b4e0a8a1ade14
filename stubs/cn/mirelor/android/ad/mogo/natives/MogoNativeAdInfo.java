/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.natives;

import cn.mirelor.android.ad.mogo.natives.adapters.MogoNativeAdapterListener;

import java.util.HashMap;

public class MogoNativeAdInfo {
	public void setContent(HashMap content) {
	}

	public void setMogoNativeAdapterListener(MogoNativeAdapterListener listener) {
	}
}
