/*
 * Turns a click on a close control into a close call on the AdMessageHandler's MRAID interface.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	private AdMessageHandler handler;

	CloseClickListener(AdMessageHandler handler) {
		this.handler = handler;
	}

	public final void onClick(View v) {
		handler.mraidInterface.close();
	}
}
