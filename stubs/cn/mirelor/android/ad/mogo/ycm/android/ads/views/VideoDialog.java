/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdVideoLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdVideoTrackListener;

public class VideoDialog extends BaseDialog {

	AdVideoTrackListener mTrackListener;

	AdVideoLaunchListener mAdVideoLaunchListener;

	AdOnTouchListener mAdOnTouchListener;

	MediaPlayer mediaPlayer;

	int mSeek;

	int lastOrientation;

	boolean isLP_Pause;

	boolean isSendStart;

	public VideoDialog(Context context, AdMaterial ad) {
		super(context, ad);
	}

	void onOrientationChange(int orientation) {
	}

	void play(SurfaceHolder holder) {
	}
}
