/*
 * Holds the once-only flags for show and click reports; both start true.
 */
package cn.mirelor.android.ad.mogo.natives.adapters;

public class MogoNativeAdapterCountListeneParent {

	/** 是否可以请求OnAttachAdView,默认true*/
	public boolean isSendShow = true;

	/** 是否可以请求onClickAd,默认true*/
	public boolean isSendClick = true;

}
