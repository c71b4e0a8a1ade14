/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import cn.domob.android.util.Logger;

import java.util.Timer;

class VideoPlayer {
	static Logger logger;
	VideoAdController adController;
	VideoOverlay overlay;
	OverlayListener overlayListener;
	MediaPlayer mediaPlayer;
	View playerView;
	View countdownView;
	Timer progressTimer;
	Timer cuePointTimer;
	int duration;
	int lastPosition;
	int closeTime;
	boolean closeShown;
	boolean completed;
	boolean ready;

	VideoPlayer(Context context, Object adInfo, String baseUrl, Object viewConfig, Object adFormat,
			Object callbackHandler, VideoAdController controller) {
	}

	void setPlaybackSource(String source, VideoAdController controller) {
	}

	void bindController(VideoAdController controller) {
	}

	void startLoading() {
	}

	void setupPlayback() {
	}

	void pause() {
	}

	void resume() {
	}

	void resetState() {
	}

	void onPlaybackError() {
	}

	int currentPosition() {
		return 0;
	}

	void scheduleCloseButton(int closeTime) {
	}

	void handleCuePoint(long position) {
	}
}
