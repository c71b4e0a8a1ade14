package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

/**
 * fs展示的监听
 */
public interface AdFsTrackListener {

	/**
	 * fs广告显示监听
	 */
	public void onFsShow();

	/**
	 * fs跳转外部浏览器
	 */
	public void onFsOpenLadingPage();

	/**
	 * fs占位图的关闭监听
	 */
	public void onFsCustomClose();

	/**
	 * fs广告结束监听
	 */
	public void onFsEnd();
}
