/*
 * Dismisses the video dialog on click; the isShowing check makes clicks on a dialog that is
 * already closed do nothing.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.View;

final class VideoPlayerCloseClickListener implements View.OnClickListener {
	private AdVideoDialogPlayer player;

	VideoPlayerCloseClickListener(AdVideoDialogPlayer player) {
		this.player = player;
	}

	public final void onClick(View view) {
		if (player.isShowing())
			player.dismiss();
	}
}
