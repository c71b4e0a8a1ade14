/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.stat.report;

public class ReportFactory {

	public Report.Builder newBuilder() {
		return null;
	}

	public Report.EventReport createEventReport() {
		return null;
	}
}
