/*
 * Confirms a pending JavaScript alert when its dialog button is pressed, which lets the page's
 * alert call return.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultConfirmListener implements DialogInterface.OnClickListener {
	private JsResult result;
	JsResultConfirmListener(JsResult result) {
		this.result = result;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		result.confirm();
	}
}
