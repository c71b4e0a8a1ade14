/*
 * Touch listener that switches the preview button between its pressed and normal images, but only
 * while the web view has a page to go back to.
 */
package cn.domob.android.download;

import android.view.MotionEvent;
import android.view.View;

// 预览按钮的触摸监听事件
final class PreviewTouchListener implements View.OnTouchListener {
    final AdDialog owner;

    PreviewTouchListener(AdDialog adDialog) {
        super();
        this.owner = adDialog;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        //如果WEB视图可以后退
        if (this.owner.webView.canGoBack()) {
            //如果按下
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //设置预览按钮的背景
                this.owner.previewButton
                        .setBackgroundDrawable(this.owner
                                .loadDrawable(this.owner.context,
                                        "dm_preview_on.png"));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // 如果抬起
                this.owner.previewButton
                        .setBackgroundDrawable(this.owner.loadDrawable(
                                this.owner.context, "dm_preview.png"));
            }
        }
        // Returns false so the touch is not consumed and the button's other listeners, such as a
        // click listener, still receive it.
        return false;
    }
}
