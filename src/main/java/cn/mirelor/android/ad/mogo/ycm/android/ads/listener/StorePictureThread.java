/*
 * Saves a picture requested by the page on a background thread and reports the outcome through the
 * bridge's handler. It reads "url" from the JSON, URL-decodes it as UTF-8, gets a stream from the
 * bridge, decodes a `Bitmap` and inserts it into `MediaStore`. Every path sends message 1009 with
 * the boolean "storePicture". On an exception it also sends message 1010 with an error text and
 * the action "storePicture", and logs that text.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.Utils;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;

import org.json.JSONObject;

final class StorePictureThread extends Thread {

	private JavascriptInterface bridge;
	private String json;

	StorePictureThread(JavascriptInterface bridge, String json) {
		this.bridge = bridge;
		this.json = json;
	}

	@Override
	public final void run() {
		try {
			// Bad JSON, a failed decode or a failed insert all jump to the catch block below.
			JSONObject json = new JSONObject(this.json);
			// 获取url
			String urlString = URLDecoder.decode(
					JavascriptInterface.getJsonValue(json, "url"), "utf-8");
			// 获取文件流
			InputStream fis = bridge.getPicture(urlString);
			if (fis != null) {
				// 将图片流转换图片
				Bitmap inputBitmap = Utils.convertStreamToBitmap(fis);
				// The current millisecond time makes each title unique per call, for example
				// "picture-1700000000000.jpg".
				long timemilis = System.currentTimeMillis();
				String storeResult = MediaStore.Images.Media.insertImage(bridge.context
						.getContentResolver(), inputBitmap, "picture-"
						+ timemilis + ".jpg", "");

				// `insertImage` returns null when the insert fails; throwing here routes that case
				// to the catch block, which reports it as an error.
				if (storeResult == null)
					throw new Exception("storePicture error");

				// Broadcasts a media-scanner intent using a file Uri built from the string
				// returned by the insert.
				File receivePic = new File(storeResult);
				Intent local = new Intent();
				local.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
				Uri uri = Uri.fromFile(receivePic);
				local.setData(uri);
				bridge.context.sendBroadcast(local);

				Message m = bridge.mHandler.obtainMessage(1009);
				Bundle bundle = new Bundle();
				bundle.putBoolean("storePicture", true);
				m.setData(bundle);
				bridge.mHandler.sendMessage(m);
			} else {
				// A null stream reports false but sends no error message and writes no log entry.
				Message m = bridge.mHandler.obtainMessage(1009);
				Bundle bundle = new Bundle();
				bundle.putBoolean("storePicture", false);
				m.setData(bundle);
				bridge.mHandler.sendMessage(m);
			}
		} catch (Exception e) {
			// The false result is sent before the error message, so the handler receives 1009
			// first and then 1010.
			Message m = bridge.mHandler.obtainMessage(1009);
			Bundle bundle = new Bundle();
			bundle.putBoolean("storePicture", false);
			m.setData(bundle);
			bridge.mHandler.sendMessage(m);

			String log = "Exception storePicture event javascript: "
					+ e.getMessage();
			Message message = bridge.mHandler.obtainMessage(1010);
			Bundle msgbundle = new Bundle();
			msgbundle.putString("error.Message", log);
			msgbundle.putString("error.Action", "storePicture");
			message.setData(msgbundle);
			bridge.mHandler.sendMessage(message);

			LogUtil.addErrorLog(log);
		}
	}
}
