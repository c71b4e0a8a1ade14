/*
 * Watches device rotation for the video dialog but ignores the degree value; it reads the
 * configuration orientation and calls the player's onOrientationChange only when that differs from
 * lastOrientation, which it updates first, under a lock on this listener.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.view.OrientationEventListener;

final class VideoPlayerOrientationListener extends OrientationEventListener {
	private AdVideoDialogPlayer player;

	VideoPlayerOrientationListener(AdVideoDialogPlayer player, Context context) {
		super(context);
		this.player = player;
	}

	public final void onOrientationChanged(int degrees) {
		int orientation = player.mContext.getResources().getConfiguration().orientation;
		if (orientation != player.lastOrientation) {
			synchronized (this) {
				player.lastOrientation = orientation;
				player.onOrientationChange(orientation);
			}
		}
	}
}
