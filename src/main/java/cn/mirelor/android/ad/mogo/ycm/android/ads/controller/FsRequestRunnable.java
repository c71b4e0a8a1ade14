/*
 * Periodic request task for full-screen ads that calls request() only while the controller's isRun
 * flag is true, so clearing the flag stops new requests without removing the task.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.RunContent;

final class FsRequestRunnable implements RunContent {
    private AdFsController controller;

    FsRequestRunnable(AdFsController controller) {
        this.controller = controller;
    }
    @Override
    public void run() {
        if (controller.isRun) {
             controller.request();
        }
    }
    
}
