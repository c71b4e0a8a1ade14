package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

/**
 * banner回调接口
 *
 */
public interface AdBannerListener {

	/**
	 * 点击时回调
	 * 
	 * @param adView
	 */
	public void onClickBanner(AdView adView);

	/**
	 * 请求广告失败回调
	 * 
	 * @param adView
	 */
	public void onFailedToReceiveAd(AdView adView);

	/**
	 * 请求广告成功回调
	 * 
	 * @param adView
	 */
	public void onReceiveAd(AdView adView);
}
