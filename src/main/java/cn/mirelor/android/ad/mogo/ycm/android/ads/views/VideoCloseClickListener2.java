package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.View;

final class VideoCloseClickListener2 implements View.OnClickListener {
	private AdVideoDialogPlayer player;

	VideoCloseClickListener2(AdVideoDialogPlayer player) {
		this.player = player;
	}

	public final void onClick(View view) {
		// The isShowing check makes a repeat tap after dismissal do nothing.
		if (player.isShowing())
			player.dismiss();
	}
}
