/*
 * Callback given an UploadTask and the string result it produced.
 */
package cn.domob.android.download.upload;

public interface UploadCallback {

	void onResult(UploadTask uploadTask, String result);
}
