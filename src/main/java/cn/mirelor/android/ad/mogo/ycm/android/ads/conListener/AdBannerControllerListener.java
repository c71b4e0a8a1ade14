package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * Banner广告接口
 */
public interface AdBannerControllerListener {
	/**
	 * 展示banner广告
	 */
	void onBannerReceived();

	/**
	 * banner收到广告请求失败
	 */
	void onBannerFailedToReceiveAd();

	/**
	 * 点击广告
	 */
	void onClickBanner();

}
