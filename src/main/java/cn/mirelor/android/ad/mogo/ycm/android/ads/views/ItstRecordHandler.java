/*
 * Passes each message's what code to the interstitial web view's loadRecord as a string, so what 2
 * sends "2". The base handler runs first, and messages are dropped while the web view is null.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.os.Handler;
import android.os.Message;

/**
 * The Class ItstRecordHandler.
 */
final class ItstRecordHandler extends Handler{

	/** The itst dialog. */
	private ItstDialog itstDialog;
	
	ItstRecordHandler(ItstDialog dialog){
		this.itstDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (itstDialog.mWebView!=null) {
			itstDialog.mWebView.loadRecord(String.valueOf(msg.what));
		}
	}

}
