package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

/**
 * 全屏回调接口
 *
 */
public interface AdFsListener {

	/**
	 * 点击回调
	 */
	public void onClickFullScreenAd();

	/**
	 * 展示回调
	 */
	public void onDisplayFullScreenAd();

	/***
	 * 结束落地页时回调
	 */
	public void onEndFullScreenLandpage();

	/**
	 * 请求广告失败回调
	 */
	public void onFailedToReceiveFullScreenAd();

	/**
	 * 关闭时回调
	 */
	public void onFinishFullScreenAd();

	/**
	 * 请求成功回调
	 */
	public void onReceiveFullScreenAd();

	/***
	 * 打开落地页时回调
	 */
	public void onStartFullScreenLandPage();
}
