/*
 * Listener told when an UploadTask starts, succeeds or fails.
 */
package cn.domob.android.download.upload;

public interface UploadStatusListener {

	void onStart(UploadTask uploadTask);
	void onSuccess(UploadTask uploadTask);
	void onFailure(UploadTask uploadTask);
}
