/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

class AdDialog {
	Context context;
	Dialog dialog;
	ViewGroup container;
	WebView webView;
	View exitButton;
	View previewButton;
	WebViewCallback callback;
	boolean closed;

	Drawable loadDrawable(Context context, String fileName) {
		return null;
	}

	void close() {
	}
}
