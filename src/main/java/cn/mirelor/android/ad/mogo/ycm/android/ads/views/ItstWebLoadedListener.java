/*
 * After the interstitial web view finishes loading, forwards the event to the dialog's own load
 * listener, then builds the dialog's options and, unless a custom close was requested, shows the
 * built-in close image. For MRAID material the options come from the JavaScript interface's
 * interstitial bundle; otherwise they come from a null bundle.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.mirelor.android.ad.mogo.util.MogoUtilTool;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.Utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Load listener for the interstitial dialog's webview; sets up the dialog's
 * options and shows the built-in close button when no custom close is used.
 */
final class ItstWebLoadedListener implements AdWebViewLoadedListener {
	
	/** The itst dialog. */
	private ItstDialog itstDialog;
	
	ItstWebLoadedListener(ItstDialog dialog){
		this.itstDialog = dialog;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener#onWebViewLoadFinished()
	 */
	@Override
	public final void onWebViewLoadFinished() {
		if (itstDialog.mAdWebLoadedListener != null) {
			itstDialog.mAdWebLoadedListener.onWebViewLoadFinished();
		}
		if (itstDialog.mAdMaterial.isMraid()) {
			itstDialog.mOptions = itstDialog.getOptions(itstDialog.mWebView
					.getJavascriptInterface().getItstBundler());
		} else {
			itstDialog.mOptions = itstDialog.getOptions(null);
		}

		// use our button
		if (itstDialog.mOptions != null && itstDialog.mOptions.customClose != null
				&& itstDialog.mOptions.customClose != true) {
			Bitmap bimage = Utils.loadAssetsBitmap(itstDialog.mContext,
					"ycm_mraid_close.png");
			// If the first bitmap load returns null, the same asset is read again as a stream and
			// decoded. Failures are printed, and bimage may still be null when it is set on the
			// button.
			if (bimage == null) {
				InputStream open_cancel = MogoUtilTool.openAsset(itstDialog.mContext,
						"ycm_mraid_close.png");
				try {
					bimage = Utils.convertStreamToBitmap(open_cancel);
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					Utils.closeStream(open_cancel);
				}
			}
			itstDialog.mCloseButton.setVisibility(View.VISIBLE);
			itstDialog.mCloseButton.setImageBitmap(bimage);
			itstDialog.mCloseButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
			itstDialog.mCloseButton.requestLayout();
		}

	}

}
