/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.stat.report;

/**
 * Also stands for the ReportFactory that g.loader imported from cn.domob.android.model.request.
 */
public class ReportFactory {

	public Report.Builder newBuilder() {
		return null;
	}

	public Report.EventReport createEventReport() {
		return null;
	}
}
