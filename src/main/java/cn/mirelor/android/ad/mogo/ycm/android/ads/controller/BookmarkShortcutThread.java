/*
 * Builds a home-screen shortcut from a JSON string with "title", "icon" and "url" keys. It
 * downloads the icon as a bitmap and broadcasts the launcher's INSTALL_SHORTCUT intent through the
 * controller's context.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.HttpUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.Utils;

import org.json.JSONObject;

final class BookmarkShortcutThread extends Thread {
    private AdBaseController controller;
    private String json;
    
    BookmarkShortcutThread(AdBaseController controller, String json) {
        this.controller = controller;
        this.json = json;
    }

    /**
     * When started with start(), the icon download runs on this thread rather than the caller's.
     * Any exception, from JSON parsing, download or bitmap decoding, is caught and logged, and
     * then no broadcast is sent.
     */
    @Override
    public void run() {
        try {
            JSONObject jsonObj = new JSONObject(json);
            String name = Utils.getJsonValue(jsonObj, "title");
            String icon = Utils.getJsonValue(jsonObj, "icon");
            String url = Utils.getJsonValue(jsonObj, "url");
            Bitmap bitmap = Utils.convertStreamToBitmap(HttpUtil.requestGet(icon)); 
            Uri uri = Uri.parse(url);
            // The outer intent describes the shortcut's name and icon. The inner intent, carrying
            // only the URL as data, is what the shortcut launches when tapped.
            Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
            Intent shortcutIntent = new Intent();
            shortcutIntent.setData(uri);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,shortcutIntent);
            controller.mContext.sendBroadcast(shortcut);
        } catch (Exception ex) {
            LogUtil.addErrorLog("addbaseBookmark error:" + ex.toString());
        }
        
    }
    
}
