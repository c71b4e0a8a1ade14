/*
 * Resizes the expand dialog to fill the visible screen each time the orientation changes, working
 * under the dialog's oriObject lock. It reads the display metrics, subtracts the top of the
 * visible window frame from the height, and applies the same width and height to the main layout,
 * the inner layout, the web view and the dialog window.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.app.Activity;
import android.graphics.Rect;

import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdOrientationChangeListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class ExpandDialogOrientationListener implements AdOrientationChangeListener {

	
	/** The expand dialog. */
	private ExpandWebDialog expandDialog;
	
	ExpandDialogOrientationListener(ExpandWebDialog dialog){
		this.expandDialog = dialog;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdOrientationChangeListener#onOrientationChanged(int)
	 */
	@Override
	public final void onOrientationChanged(int orientation) {
		// Holding the dialog's oriObject keeps this resize from interleaving with any other code
		// that locks the same object.
		synchronized (this.expandDialog.oriObject) {
			LogUtil.addLog("expandDialog onOrientationChanged");
			// If any of the three views has not been built yet, there is nothing to resize, so the
			// method returns before the screen size fields change.
			if (this.expandDialog.mainLayout == null
					|| this.expandDialog.mLayout == null
					|| this.expandDialog.mWebView == null)
				return;
			// If the context is not an Activity, the rect stays empty and top is 0, so the full
			// display height is used; for example, heightPixels 1920 with a frame top of 60 gives
			// a height of 1860.
			Rect outToprect = new Rect();
			if (this.expandDialog.mContext instanceof Activity) {
				((Activity) this.expandDialog.mContext).getWindow().getDecorView()
						.getWindowVisibleDisplayFrame(outToprect);
			}
			this.expandDialog.mScreenWidth =this.expandDialog.mDisplay.widthPixels;
			// leave out the area above the visible window frame
			this.expandDialog.mScreenHeight =this.expandDialog.mDisplay.heightPixels
					- outToprect.top;
			this.expandDialog.mainLayout.getLayoutParams().width = this.expandDialog.mScreenWidth;
			this.expandDialog.mainLayout.getLayoutParams().height = this.expandDialog.mScreenHeight;
			this.expandDialog.mLayout.getLayoutParams().width = this.expandDialog.mScreenWidth;
			this.expandDialog.mLayout.getLayoutParams().height = this.expandDialog.mScreenHeight;
			this.expandDialog.mWebView.getLayoutParams().width = this.expandDialog.mScreenWidth;
			this.expandDialog.mWebView.getLayoutParams().height = this.expandDialog.mScreenHeight;
			this.expandDialog.getWindow().setLayout(this.expandDialog.mScreenWidth,
					this.expandDialog.mScreenHeight);
		}
	}

}
