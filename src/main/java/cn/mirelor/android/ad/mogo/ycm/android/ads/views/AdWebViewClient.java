/*
 * Drives the ad WebView's page lifecycle and link handling. When a page finishes and the view
 * supports MRAID, it pushes placement, device features, screen size and position into the MRAID
 * interface, sets the state, and then fires the ready and viewable events. The loaded listeners
 * fire only on the first finish. Link taps are intercepted: mailto, sms and tel URLs become
 * Android intents, and every other URL is loaded back into the same WebView.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.MailTo;
import android.net.Uri;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

import java.net.URLDecoder;

final class AdWebViewClient extends WebViewClient {
	private AdWebView webView;

	AdWebViewClient(AdWebView webView) {
		this.webView = webView;
	}

	public final void onPageFinished(WebView view, String url) {
		if (webView.supportMraid) {
			webView.mraidInterface
					.setPlacementType(webView.adPlacementType);
			webView.mraidInterface.setDeviceFeatures();
			// Inline video needs hardware acceleration on the hosting window, and that flag can
			// only be set through an Activity.
			if (webView.mraidInterface.getDeviceFeatures().isSupported(EnumUtil.FEATURES.inlineVideo)) {
                if (webView.context instanceof Activity)
                    ((Activity) webView.context).getWindow()
                            .setFlags(
                                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                else
                    LogUtil.addLog("onPageFinished Video support enabled, but context is not an activity, so cannot adjust web view window properties for hardware acceleration");
            }
			// rect stays all zero unless the context is an Activity, in which case rect.top is the
			// top offset of the visible display frame.
			Rect rect = new Rect();
			if (webView.context instanceof Activity)
				((Activity) webView.context).getWindow().getDecorView()
						.getWindowVisibleDisplayFrame(rect);
			int screenWidth = webView.metrics.widthPixels;
			// Height excludes that offset: with heightPixels 1920 and rect.top 75, the reported
			// height is 1845.
			int screenHeight = webView.metrics.heightPixels - rect.top;
			// Custom expand properties are used only when all three are set; otherwise the ad
			// expands to the full usable screen with custom close off.
			if ((webView.expandWidth != null)
					&& (webView.expandHeight != null)
					&& (webView.expandUseCustomClose != null))
				webView.mraidInterface.setDefaultExpandProperties(
						Integer.valueOf(webView.expandWidth),
						Integer.valueOf(webView.expandHeight),
						webView.expandUseCustomClose);
			else
				webView.mraidInterface.setDefaultExpandProperties(screenWidth, screenHeight,
						"false");
			webView.mraidInterface.setScreenSize(screenWidth, screenHeight);
			webView.mraidInterface.setMaxSize(screenWidth, screenHeight);
			// Default and current position both start as the view's on-screen bounds at load time.
			int width = webView.getWidth();
			int height = webView.getHeight();
			int[] location = new int[2];
			webView.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			webView.mraidInterface.setDefaultPosition(x, y, width, height);
			webView.mraidInterface.setCurrentPosition(x, y, width, height);
			// When otherWebLoadedListener is set, the view reports the expanded state instead of
			// DEFAULT.
			if (webView.otherWebLoadedListener == null)
				webView.mraidInterface.setState(EnumUtil.STATES.DEFAULT);
			else
				webView.mraidInterface
						.setState(EnumUtil.STATES.expanded);
			// Every value above is set before ready fires, so the page reads filled-in values when
			// it handles the event.
			webView.mraidInterface.fireReadyEvent();
			webView.mraidInterface.setViewable(true);
			webView.mraidInterface
					.fireViewableChangeEvent(true);
		}
		// isLoaded is set after the first finish and not cleared here, so later page loads in the
		// same view do not fire the listeners again.
		if (!webView.isLoaded) {
			if (webView.mAdWebLoadedListener != null) {
				webView.mAdWebLoadedListener.onWebViewLoadFinished();
			}
			if (webView.otherWebLoadedListener != null)
				webView.otherWebLoadedListener
						.onWebViewLoadFinished();
			webView.isLoaded = true;
		}
		LogUtil.addLog("Banner webview onPageFinish");
	}

	public final void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		LogUtil.addLog("onPageStarted issupportMraid = " + webView.supportMraid);
	}

	/**
	 * Always returns true, so the WebView never navigates on its own; every URL that does not
	 * become an intent is loaded through the explicit loadUrl calls.
	 */
	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		try {
			// The URL is percent-decoded first, so the scheme checks and substring offsets below
			// work on the decoded text.
			url = URLDecoder.decode(url, "UTF-8");
			Uri uri = Uri.parse(url);
			// A URL without a scheme makes getScheme return null, and the resulting exception
			// lands in the outer catch, which loads the URL in the view.
			if (uri.getScheme().equalsIgnoreCase("mailto")) {
				MailTo mailTo = MailTo.parse(url);
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("text/plain");
				intent.putExtra("android.intent.extra.EMAIL",
						new String[] { mailTo.getTo() });
				intent.putExtra("android.intent.extra.SUBJECT",
						mailTo.getSubject());
				intent.putExtra("android.intent.extra.CC",
						mailTo.getCc());
				intent.putExtra("android.intent.extra.TEXT",
						mailTo.getBody());
				webView.context.startActivity(intent);
			} else if (uri.getScheme().equalsIgnoreCase("sms"))
				try {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setType("vnd.android-dir/mms-sms");
					String address;
					// Drops the four-character 'sms:' prefix; for 'sms:12345?body=hi' the address
					// is '12345' and the body, everything after the first '=', is 'hi'.
					if (url.indexOf("?") > 0)
						address = url.substring(4, url.indexOf("?"));
					else
						address = url.substring(4);
					String body = "";
					if (url.indexOf("=") > 0)
						body = url.substring(url.indexOf("=") + 1);
					intent.putExtra("address", address);
					intent.putExtra("sms_body", body);
					webView.context.startActivity(intent);
				} catch (Exception e) {
					// If the sms intent fails, the parsed URI is handed to any activity that can
					// view it.
					Intent intent = new Intent("android.intent.action.VIEW",
							uri);
					// FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					webView.context.startActivity(intent);
				}
			else if (uri.getScheme().equalsIgnoreCase("tel")) {
				Intent intent = new Intent("android.intent.action.DIAL");
				intent.setData(uri);
				webView.context.startActivity(intent);
			} else {
				view.loadUrl(url);
			}
		} catch (Exception e) {
			// Any failure, including a missing activity for an intent, falls back to loading the
			// URL in the WebView; if decoding had already succeeded, the decoded form is loaded.
			view.loadUrl(url);
		}
		return true;
	}
}
