/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;

public class AdVideoDialogPlayer extends BaseDialog {

	MediaPlayer mediaPlayer;

	View cacheView;

	int mSeek;

	int lastOrientation;

	public AdVideoDialogPlayer(Context context, AdMaterial ad) {
		super(context, ad);
	}

	void onOrientationChange(int orientation) {
	}

	void play(SurfaceHolder holder) {
	}
}
