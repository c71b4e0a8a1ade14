/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.ads;

import android.content.Context;

import cn.domob.android.net.Requester;
import cn.domob.android.stat.report.Report;

public class ReportSender {

	public static ReportSender getInstance(Context context, String placementId, String appId) {
		return null;
	}

	public void send(Requester requester, Report report) {
	}

	public void report(Context context, Report.Builder builder) {
	}
}
