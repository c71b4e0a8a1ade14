/*
 * Maps message codes to web view calls for the interstitial dialog: 0 runs loadSupportSensor and 1
 * runs loadSdkInfo. Any other code only reaches the base handler. Both calls are skipped when the
 * web view is null.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.os.Handler;
import android.os.Message;

/**
 * The Class ItstMessageHandler.
 */
final class ItstMessageHandler extends Handler {

	/** The itst dialog. */
	private ItstDialog itstDialog;
	
	ItstMessageHandler(ItstDialog dialog){
		this.itstDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public final void handleMessage(Message msg) {
		// 0: sensor timer, 1: sdk info timer
		if (msg.what == 0) {
			if (itstDialog.mWebView != null) {
				itstDialog.mWebView.loadSupportSensor();
			}
		} else if (msg.what == 1) {
			if (itstDialog.mWebView != null) {
				itstDialog.mWebView.loadSdkInfo();
			}

		}
		super.handleMessage(msg);
	}

}
