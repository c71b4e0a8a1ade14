/*
 * Callbacks an ad receives when its view is attached and when it is clicked.
 */
package cn.mirelor.android.ad.mogo.natives.adapters;

import android.view.ViewGroup;

public interface MogoNativeAdapterListener {
	
	/**
	 * 展现广告
	 */
	public void onAttachAdView(ViewGroup adLayout);
	
	/**
	 * 点击广告
	 */
	public void onClickAd();
}
