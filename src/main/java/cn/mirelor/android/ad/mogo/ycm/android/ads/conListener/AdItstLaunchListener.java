/*
 * Serializable callback through which HTML content closes a custom interstitial.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

import java.io.Serializable;

public interface AdItstLaunchListener extends Serializable {

	public void itstClose();// 用于html自定义插屏关闭
}
