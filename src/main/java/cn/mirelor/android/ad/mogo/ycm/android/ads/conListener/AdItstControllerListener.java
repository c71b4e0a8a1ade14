package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * 插屏广告接口
 */
public interface AdItstControllerListener {

	/**
	 * 展示插屏广告
	 */
	void onReceivedItstAd();

	/**
	 * 展示插屏广告关闭
	 */
	void onCloseItst();

	/**
	 * 插屏广告收到请求失败
	 */
	void onFailedToReceiveItstAd();

	/**
	 * 点击插屏广告
	 */
	void onClickItst();

	/**
	 * 插屏显示
	 */
	void onDisplayItst();

}
