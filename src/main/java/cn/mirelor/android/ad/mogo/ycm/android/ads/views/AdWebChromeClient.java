/*
 * Handles two prompts from the ad page with native dialogs built on the AdWebView's context: a
 * geolocation permission request and a JavaScript alert. Both dialogs are non-cancelable, so the
 * page's pending callback or JsResult is resolved only through a button press.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AdWebChromeClient extends WebChromeClient   {
	private AdWebView webView;
	AdWebChromeClient(AdWebView webView) {
		this.webView = webView;
	}

	public final void onGeolocationPermissionsShowPrompt(final String origin,
			final GeolocationPermissions.Callback callback) {
		super.onGeolocationPermissionsShowPrompt(origin, callback);
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.webView.context).setTitle(origin)
				.setMessage("是否允许获取您的位置信息？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The last argument false means the grant is not retained, so the page is
						// asked again on its next request.
						callback.invoke(origin, true, false);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, false, false);
					}
				});
		// With cancel turned off, back presses and outside taps cannot dismiss the dialog, so one
		// of the two buttons always answers the callback.
		builder.setCancelable(false);
		builder.create();
		builder.show();
	}

	public final boolean onJsAlert(WebView view, String url,
			String message, JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.webView.context).setTitle(message).setPositiveButton(
				"确定", new JsResultConfirmListener(result));
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true tells the WebView this client handles the alert; the page stays blocked
		// until JsResultConfirmListener confirms it.
		return true;
	}
	
}
