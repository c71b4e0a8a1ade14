/*
 * Relays AdVideoController events to the AdVideoListener on the owning AdVideo, reading the field
 * afresh for each event, so late-set listeners work and a null one drops the event. Four events
 * keep their names; onVideoFailedToReceiveAd becomes onFailedToReceiveVideoAd and onVideoReceived
 * becomes onReceiveVideoAd.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdVideoControllerListener;

final class VideoListenerAdapter implements AdVideoControllerListener {

	private AdVideo video;

	VideoListenerAdapter(AdVideo video) {
		this.video = video;
	}

	@Override
	public final void onClickVideo() {
		if (video.mVideoListener != null) {
			video.mVideoListener.onClickVideo();
		}
	}

	@Override
	public final void onFailedToPlayVideoAd() {
		if (video.mVideoListener != null) {
			video.mVideoListener.onFailedToPlayVideoAd();
		}
	}

	@Override
	public final void onFinishVideo() {
		if (video.mVideoListener != null) {
			video.mVideoListener.onFinishVideo();
		}
	}

	@Override
	public final void onPlayVideoAd() {
		if (video.mVideoListener != null) {
			video.mVideoListener.onPlayVideoAd();
		}
	}

	/**
	 * One of the two renamed mappings.
	 */
	@Override
	public final void onVideoFailedToReceiveAd() {
		if (video.mVideoListener != null) {
			video.mVideoListener.onFailedToReceiveVideoAd();
		}
	}

	@Override
	public final void onVideoReceived() {
		if (video.mVideoListener != null) {
			video.mVideoListener.onReceiveVideoAd();
		}
	}
}
