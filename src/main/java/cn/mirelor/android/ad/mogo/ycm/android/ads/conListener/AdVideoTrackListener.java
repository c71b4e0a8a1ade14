package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * 视频展示监听
 */
public interface AdVideoTrackListener {

	/**
	 * 视频播放器开始播放
	 */
	public void onVideoStart();

	/**
	 * 视频播放器播放结束
	 */
	public void onVideoEnd();

	/**
	 * 点击事件跳转外部浏览器
	 */
	public void onVideoOpenLandingPage();

	/**
	 * 占位图关闭监听
	 */
	public void onVideoCustomClose();

}
