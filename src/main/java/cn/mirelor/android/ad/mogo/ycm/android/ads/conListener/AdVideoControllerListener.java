package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * 控制视频展示广告接口
 */
public interface AdVideoControllerListener {
	/**
	 * 收到请求
	 */
	void onVideoReceived();

	/**
	 * 收到请求失败
	 */
	void onVideoFailedToReceiveAd();

	/**
	 * 展示广告
	 */
	void onPlayVideoAd();

	/**
	 * 展示广告失败
	 */
	void onFailedToPlayVideoAd();

	/**
	 * 点击广告
	 */
	void onClickVideo();

	/**
	 * 视频播放结束
	 */
	void onFinishVideo();
}
