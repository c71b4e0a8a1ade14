package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

/**
 * The Class ItstDismissTask.
 */
final class ItstDismissTask implements Runnable{
	
	/** The interstitial dialog. */
	private ItstDialog itstDialog;
	
	ItstDismissTask(ItstDialog dialog){
		this.itstDialog = dialog;
	}	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// Dismisses the dialog directly, without going through the MRAID interface.
		itstDialog.dismiss();
	}

}
