/*
 * Single callback signalling that the ad's web view finished loading.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

public interface AdWebViewLoadedListener {

	/**
	 * 监听广告中webview是否完全加载完成
	 */
	public void onWebViewLoadFinished();
}
