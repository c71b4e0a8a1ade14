package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

import java.io.Serializable;

/**
 * banner中HTML的事件监听
 */
public interface AdBannerLaunchListener extends Serializable {
	/**
	 * Methods come in Parse/Resume pairs, and implementations must be Serializable because the
	 * interface extends it.
	 */
	public void bannerResizeParse();

	public void bannerResizeResume();

	public void bannerExpandParse();

	public void bannerExpandResume();

	public void bannerPlayVideoParse();

	public void bannerPlayVideoResume();

	public void bannerLandingPageParse();

	public void bannerLandingPageResume();
}
