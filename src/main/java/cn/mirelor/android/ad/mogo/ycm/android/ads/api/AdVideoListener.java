package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

/**
 * 视频回调接口
 *
 */
public interface AdVideoListener {

	/**
	 * 视频播放点击
	 */
	void onClickVideo();

	/**
	 * 播放失败，回调
	 */
	void onFailedToPlayVideoAd();

	/**
	 * 请求失败，回调
	 */
	void onFailedToReceiveVideoAd();

	/**
	 * 完成播放，回调
	 */
	void onFinishVideo();

	/**
	 * 开始播放视频，回调
	 */
	void onPlayVideoAd();

	/**
	 * 得到广告，回调
	 */
	void onReceiveVideoAd();
}
