/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import cn.domob.android.manager.AdListener;
import cn.domob.android.model.request.AdRequest;
import cn.domob.android.model.response.InfoResult;
import cn.domob.android.stat.report.Report;

public interface AdLoaderInterface {
	Bitmap loadBitmap(String url);

	AdData getAdData();

	void loadAdInContext(Context context, String bType, AdListener listener);

	void loadAdInContextWithParam(Context context, String bType, String keywords, AdListener listener);

	void loadAdInContextFull(Context context, String bType, String keywords, String age,
			boolean gender, String role, String consumption, AdListener listener);

	void requestAd(Handler handler);

	void sendRequest(Handler handler, AdRequest request);

	void submitRequest(Report.ImpressionReport report);

	void submitRequest(Report.EventReport report);

	void submitRequest(Report.ClickReport report);

	InfoResult getInfoData();

	void release();
}
