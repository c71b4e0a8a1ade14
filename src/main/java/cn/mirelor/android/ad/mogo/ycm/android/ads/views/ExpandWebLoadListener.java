/*
 * Finishes an expand once the expanded ad view has loaded: it marks that view's MRAID state as
 * expanded, notifies the page, shows or updates the expand dialog, and then updates orientation on
 * the host. All state it reads and writes lives on the host reached through parent.owner.host.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

final class ExpandWebLoadListener implements AdWebViewLoadedListener {
	private ExpandCallback parent;

	ExpandWebLoadListener(ExpandCallback parent) {
		this.parent = parent;
	}

	public final void onWebViewLoadFinished() {
		try {
			// A dialog needs a live Activity, so a non-Activity or finishing context aborts the
			// expand; the thrown exception only jumps to the catch below, which prints it.
			if (!(parent.owner.host.mContext instanceof Activity)) {
				LogUtil.addErrorLog("context must instanceof Activity");
				throw new Exception("context must instanceof Activity");
			}
			if (((Activity) parent.owner.host.mContext).isFinishing()) {
				LogUtil.addErrorLog("mcontext instanceof Activity is finishing");
				throw new Exception(
						"mcontext instanceof Activity is finishing");
			}
			parent.owner.host.expandedAdView.getMraidInterface().setState(
					EnumUtil.STATES.expanded);
			parent.owner.host.expandedAdView.getMraidInterface().fireStateChangeEvent(
					EnumUtil.STATES.expanded);
			// A dialog that is already showing is reused with the new options instead of a second
			// one being created.
			if (parent.owner.host.expandDialog != null
					&& parent.owner.host.expandDialog.isShowing()) {
				parent.owner.host.expandDialog.setDialogOptions(parent.owner.dialogOptions);
			} else {
				parent.owner.host.expandDialog = new ExpandWebDialog(
						parent.owner.host.mContext, parent.owner.host.expandedAdView,
						parent.owner.dialogOptions);
				parent.owner.host.expandDialog.setDialogOptions(parent.owner.dialogOptions);

				parent.owner.host.expandDialog.show();
			}
			parent.owner.host.updateOrientation();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
