/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.itl;

import android.content.DialogInterface;

public interface ItlDialogCallback {
	void onClick();

	void onClose();

	void onShow(DialogInterface dialog);
}
