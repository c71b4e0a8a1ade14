/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

import android.webkit.WebView;

/**
 * The app's listeners each take a part of these callbacks: the landing page ones, the video ad
 * ones, or the dialog ones.
 */
public interface WebViewCallback {
	default void onLoadSuccess() {
	}

	default void onUrlLoading(String url, WebView view) {
	}

	default void onError(String source, String error) {
	}

	default void onLoadFailed() {
	}

	default void onLoadCancel() {
	}

	default void onOpen() {
	}

	default void onClose() {
	}

	default void onCancel() {
	}

	default void onPause() {
	}

	default void onResume() {
	}

	default void onShow() {
	}

	default void onStart() {
	}

	default void onStop() {
	}

	default void onPageLoaded(String url, WebView view) {
	}

	default void onMessage(String name, String value) {
	}
}
