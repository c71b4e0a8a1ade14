/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.video;

import android.content.Context;

import java.lang.ref.WeakReference;

class VideoAdController {
	WeakReference<Context> contextRef;
	Object adInfo;
	Object requestInfo;
	Object viewConfig;
	Object adFormat;
	Object callbackHandler;
	VideoPlayer videoPlayer;
	boolean adVisible;

	void onVideoReady() {
	}

	void onVideoComplete() {
	}

	void onVideoTouched() {
	}
}
