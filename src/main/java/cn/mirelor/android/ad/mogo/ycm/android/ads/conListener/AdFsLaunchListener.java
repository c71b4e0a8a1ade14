/*
 * Serializable callbacks for a full-screen ad finishing and its landing page pausing or resuming.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

import java.io.Serializable;

/**
 * Fs中HTML的事件监听
 */
public interface AdFsLaunchListener extends Serializable {

	public void fsFinish();

	public void fsLandingPagePause();

	public void fsLandingPageResume();
}
