package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * banner展示的监听
 */
public interface AdBannerTrackListener {

	/**
	 * 显示广告
	 */
	public void onBannerShow();

	/**
	 * 展示广告扩展模式
	 */
	public void onBannerExpand();

	/**
	 * 广告扩展模式-打开landingPage
	 */
	public void onBannerOpenLandingPage();

	/**
	 * 展示广告插屏，接下来动作-网页
	 */
	public void onBannerInAreaClick();

	/**
	 * 从广告插屏返回，动作-外部浏览器打开
	 */
	public void onBannerOutAreaClick();

	/**
	 * 在插屏中确定关闭或者确认
	 */
	public void onBannerAreaClickConfirm();

	/**
	 * 在插屏中取消关闭或者链接
	 */
	public void onBannerAreaClickCancle();

	/**
	 * 展示调整大小模式
	 */
	public void onBannerResize();

	/**
	 * 打开调用详情模式
	 */
	public void onBannerOpenVideo();

	/**
	 * 写入日历操作
	 */
	public void onBannerCreateCalendar();

	/**
	 * 打电话操作
	 */
	public void onBannerCall();

	/**
	 * 发邮件
	 */
	public void onBanneMail();

	/**
	 * 发短信
	 */
	public void onBanneSms();

	/**
	 * 保存图片
	 */
	public void onBannerStorePicture();

}
