/*
 * Wraps dismissing the owning AdDialog's dialog as a Runnable, so the dismissal can be queued and
 * run later.
 */
package cn.domob.android.download;

// close dialog
final class DismissDialogRunnable implements Runnable {
    final AdDialog owner;

    DismissDialogRunnable(AdDialog adDialog) {
        super();
        this.owner = adDialog;
    }

    public final void run() {
        this.owner.dialog.dismiss();
    }
}
