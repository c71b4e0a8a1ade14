package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.View;

/**
 * Click listener for the close button of the interstitial dialog; runs the
 * dismiss runnable of the dialog's options.
 */
final class ItstCloseClickListener implements View.OnClickListener{

	/** The Intersititial Dialog. */
	private ItstDialog itstDialog;
	
	ItstCloseClickListener(ItstDialog dialog){
		this.itstDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// A click does nothing while the options or their dismiss runnable are unset.
		if (itstDialog.mOptions != null
				&& itstDialog.mOptions.dismissRunnable != null) {
			itstDialog.mOptions.dismissRunnable.run();
		}
	}

}
