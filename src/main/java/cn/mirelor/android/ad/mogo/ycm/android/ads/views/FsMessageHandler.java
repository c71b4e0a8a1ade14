package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.os.Handler;
import android.os.Message;

/**
 * The Class FsMessageHandler.
 */
final class FsMessageHandler extends Handler {
	
	/** The fs dialog. */
	private FsDialog fsDialog = null;
	
	FsMessageHandler(FsDialog fs){
		this.fsDialog = fs;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
		// 0: sensor timer, 1: sdk info timer
		if (msg.what == 0) {
			// Both messages are dropped while the web view is unset. Any other code reaches only
			// the base handler.
			if (this.fsDialog.mWebView != null) {
				this.fsDialog.mWebView.loadSupportSensor();
			}
		} else if (msg.what == 1) {
			if (this.fsDialog.mWebView != null) {
				this.fsDialog.mWebView.loadSdkInfo();
			}
		}
		super.handleMessage(msg);
	}

}
