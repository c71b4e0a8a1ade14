package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.View;

/**
 * Click listener for the close button of the expand dialog; runs the dismiss
 * runnable of the dialog's options.
 */
final class ExpandDialogCloseListener implements View.OnClickListener {

	
	/** The expand dialog. */
	private ExpandWebDialog expandDialog;	
	
	ExpandDialogCloseListener(ExpandWebDialog dialog){
		this.expandDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// A click does nothing while the options or their dismiss runnable are unset.
		if (this.expandDialog.mOptions != null
				&& this.expandDialog.mOptions.dismissRunnable != null) {
			this.expandDialog.mOptions.dismissRunnable.run();
		}
	}

}
