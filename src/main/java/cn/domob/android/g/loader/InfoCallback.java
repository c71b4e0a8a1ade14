package cn.domob.android.g.loader;

import android.os.Handler;
import android.os.Message;

import cn.domob.android.ads.ResponseParser;
import cn.domob.android.net.RequestCallback;
import cn.domob.android.net.Response;

import org.json.JSONException;

final class InfoCallback implements RequestCallback {

	final BaseAdLoader owner;
	final Handler handler;
	
	InfoCallback(BaseAdLoader owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final void onSuccess(Response result) {
		// Cleared on success and on failure, which lets the next requestAd call through.
		owner.fetching = false;
		owner.log.info("InfoDetect result = " + result.getContent());

		try {
			owner.infoData = ResponseParser
					.parseInfo(result.getContent());
			
			// Message 100 carries the parsed InfoResult. If parsing fails, no message is sent and
			// infoData keeps its previous value.
			Message message = handler.obtainMessage(100);
			message.obj = owner.infoData;
			handler.sendMessage(message);
		} catch (JSONException e) {
			owner.log.logException(e);
		}
	}

	@Override
	public final void onFailure(int errorCode, String errorMsg) {
		owner.fetching = false;
		// to do sth. when fetch info failed
	}
}
