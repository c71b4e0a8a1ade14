package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

import java.io.Serializable;

/**
 * Implementations must be Serializable, and the landing-page events come as a Pause/Resume pair.
 */
public interface AdVideoLaunchListener extends Serializable {
	/** 广告播放完成 */
	public void videoFinish();

	/** 广告播放 */
	public void videoPlay();

	/** 广告播放失败 */
	public void videoFailedToPlay();

	public void videoLandingPagePause();

	public void videoLandingPageResume();
}
