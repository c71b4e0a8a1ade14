/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class ExpandWebDialog extends BaseDialog {

	DialogOptions mOptions;

	Object oriObject;

	RelativeLayout mainLayout;

	RelativeLayout mLayout;

	public ExpandWebDialog(Context context, AdWebView webView, DialogOptions options) {
		super(context, null);
	}

	public void setDialogOptions(DialogOptions options) {
	}
}
