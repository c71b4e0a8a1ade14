package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * 插屏展示监听
 */
public interface AdItstTrackListener {
	/**
	 * 显示广告
	 */
	public void onItstShow();

	/**
	 * 插屏跳转外部浏览器
	 */
	public void onItstOpenLandingPage();

	/**
	 * 占位图关闭监听
	 */
	public void onItstCustomClose();

	/**
	 * 写入日历操作
	 */
	public void onItstCreateCalendar();

	/**
	 * 打电话操作
	 */
	public void onItstCall();

	/**
	 * 发邮件
	 */
	public void onItstMail();

	/**
	 * 发短信
	 */
	public void onItstSms();

	/**
	 * 保存图片
	 */
	public void onItstStorePicture();

	/**
	 * 插屏中展示视频
	 */
	public void onItstOpenVideo();
}
