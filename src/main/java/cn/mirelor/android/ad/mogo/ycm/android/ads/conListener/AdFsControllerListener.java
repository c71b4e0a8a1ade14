package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * Fs广告接口
 */
public interface AdFsControllerListener {

	/**
	 * FS广告收到请求失败
	 */
	void onFsFailedToReceiveAd();

	/**
	 * FS广告收到请求
	 */
	void onFsReceived();

	/**
	 * 展示FS广告
	 */
	void onDisplayFullScreenAd();

	/**
	 * 展示Fs广告结束
	 */
	void onFinishFullScreenAd();

	/**
	 * 点击FS广告
	 */
	void onClickFullScreenAd();

	/**
	 * fs跳转落地页面
	 */
	void onStartFullScreenLandPage();

	/**
	 * fs结束落地
	 */
	void onEndFullScreenLandpage();
}
