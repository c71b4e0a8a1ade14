package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

import java.io.Serializable;

/**
 * banner中HTML的事件监听
 */
public interface AdBannerLaunchListener extends Serializable {
	/**
	 * Methods come in Pause/Resume pairs, and implementations must be Serializable because the
	 * interface extends it.
	 */
	public void bannerResizePause();

	public void bannerResizeResume();

	public void bannerExpandPause();

	public void bannerExpandResume();

	public void bannerPlayVideoPause();

	public void bannerPlayVideoResume();

	public void bannerLandingPagePause();

	public void bannerLandingPageResume();
}
