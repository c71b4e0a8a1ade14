/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdEntity;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;

public class BaseDialog extends Dialog {

	Context mContext;

	AdMaterial mAdMaterial;

	AdWebView mWebView;

	DisplayMetrics mDisplay;

	int mScreenWidth;

	int mScreenHeight;

	WindowManager.LayoutParams oldWinLayoutParam;

	int mContextOrientation;

	int mRequestOrientation;

	int mRequestScreenWidth;

	int mRequestScreenHeight;

	public BaseDialog(Context context, AdMaterial ad) {
		super(context);
	}

	public void setMdata(AdEntity data) {
	}
}
