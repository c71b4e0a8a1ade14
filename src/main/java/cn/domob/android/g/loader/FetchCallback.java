/*
 * Handles the ad reply for a ConfigThread and posts the outcome to its handler: what 1 with the
 * parsed AdData on success, what -1 with an error code in arg1 otherwise. requesting is cleared
 * first on every path so the next ConfigThread can proceed.
 */
package cn.domob.android.g.loader;

import android.os.Message;
import android.text.TextUtils;

import cn.domob.android.ads.ResponseParser;
import cn.domob.android.net.RequestCallback;
import cn.domob.android.net.Response;

import org.json.JSONException;

final class FetchCallback implements RequestCallback {

	final ConfigThread parent;
	
	FetchCallback(ConfigThread parent) {
		this.parent = parent;
	}

	@Override
	public final void onSuccess(Response result) {

		this.parent.owner.requesting = false;
		this.parent.owner.log.info("fetchAdInfo result = " + result.getContent());

		// An empty body reports -8 and also calls downloadResources, which may refresh the server
		// URL for later requests.
		if (TextUtils.isEmpty(result.getContent())) {			
			
			Message msg = this.parent.handler.obtainMessage(-1);
			msg.arg1 = -8;
			this.parent.handler.sendMessage(msg);
			
			this.parent.owner.downloadResources();
			return;
		}
		
		try {
			ResponseParser data = new ResponseParser(
					this.parent.owner.contextRef.get(), result.getContent(),
					this.parent.owner.appId);
			
			this.parent.owner.adData = data.parse();

			Message message = this.parent.handler.obtainMessage(1);
			message.obj = this.parent.owner.adData;
			this.parent.handler.sendMessage(message);

		} catch (JSONException e) {

			e.printStackTrace();

			// An unparseable body reports -7; adData keeps its previous value because the
			// assignment never ran.
			Message msg = this.parent.handler.obtainMessage(-1);
			msg.arg1 = -7;
			this.parent.handler.sendMessage(msg);
		}
	}

	@Override
	public final void onFailure(int errorCode, String errorMsg) {
		this.parent.owner.requesting = false;
		
		Message msg = this.parent.handler.obtainMessage(-1);
		// The requester's own error code is passed through unchanged.
		msg.arg1 = errorCode;

		this.parent.handler.sendMessage(msg);
		this.parent.owner.log.error("fetch ad failure errorMsg =" + errorMsg
				+ "| errorCode =" + errorCode);
	}
}
