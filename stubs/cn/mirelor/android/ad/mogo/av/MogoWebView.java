/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.av;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdEntity;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;

public class MogoWebView extends Activity {

	public static void setAdData(AdEntity data) {
	}

	public static void setBannerLaunchListener(AdBannerLaunchListener listener) {
	}

	public static void setFsLaunchListener(AdFsLaunchListener listener) {
	}

	public static void setLandingPageListener(OnLandingPageListener listener) {
	}
}
