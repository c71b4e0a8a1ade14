/*
 * When run, calls close on the MRAID interface of the interstitial dialog's web view, so the web
 * view must exist by then.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

final class ItstMraidCloseTask implements Runnable{
	
	/** The interstitial dialog. */
	private ItstDialog itstDialog;
	
	ItstMraidCloseTask(ItstDialog dialog){
		this.itstDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		itstDialog.mWebView.getMraidInterface().close();
	}
}
