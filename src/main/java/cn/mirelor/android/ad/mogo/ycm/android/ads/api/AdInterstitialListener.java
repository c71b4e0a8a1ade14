/*
 * Callbacks an AdInterstitial relays from its controller: click, close, display, failed receive
 * and received.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

/***
 * 插屏（Interstitial）监听接口
 * 
 *
 */
public interface AdInterstitialListener {
	
	public void onClickItst();
	
	public void onCloseItst();
	
	public void onDisplayItst();
	
	public void onFailedToReceiveItstAd();

	public void onReceivedItstAd();
}
