package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client for the webview in fullscreen dialog.
 */
final class FsWebViewClient extends WebViewClient {
	
	/** The fs dialog. */
	private FsDialog fsDialog = null;
	
	FsWebViewClient(FsDialog fs){
		this.fsDialog = fs;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView,
	 * java.lang.String)
	 */
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (this.fsDialog.mAdWebLoadedListener != null) {
			this.fsDialog.mAdWebLoadedListener.onWebViewLoadFinished();
		}
		// The countdown starts only after the page finishes loading and the load listener has been
		// notified.
		this.fsDialog.countDowntimer.start();
	}

}
