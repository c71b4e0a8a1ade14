/*
 * Sends each message's what code to the fullscreen dialog's web view through loadRecord as a
 * decimal string, so what 3 becomes "3". Messages that arrive while the web view is null are
 * dropped.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.os.Handler;
import android.os.Message;

/**
 * The Class FsRecordHandler.
 */
final class FsRecordHandler extends Handler {

	/** The fs dialog. */
	private FsDialog  fsDialog = null;
	
	FsRecordHandler(FsDialog fs){
		this.fsDialog = fs;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (this.fsDialog.mWebView!=null) {
			this.fsDialog.mWebView.loadRecord(String.valueOf(msg.what));
		}
	}

}
