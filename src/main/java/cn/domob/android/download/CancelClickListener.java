package cn.domob.android.download;

import android.content.DialogInterface;

/*
 * 点击取消安装
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    final InstallDialogTask parent;

    CancelClickListener(InstallDialogTask installdialogtask) {
        super();
        this.parent = installdialogtask;
    }

    /**
     * Cancelling only closes the dialog; the downloaded file stays where it is.
     */
    public final void onClick(DialogInterface dialogi, int i) {
        dialogi.dismiss();
    }
}
