/*
 * Action listener for full-screen ads whose share and JS-init callbacks both do nothing, for
 * callers that require a listener but need no action.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnActionListener;

final class EmptyFsActionListener implements OnActionListener {

    public EmptyFsActionListener() {
    }

    @Override
    public void OnShare(Activity activity) {
        
    }

    @Override
    public void OnJSInit(Activity activity) {
        
    }

}
