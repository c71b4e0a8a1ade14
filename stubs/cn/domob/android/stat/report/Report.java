/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.stat.report;

public class Report {

	public static class Builder {

		public void setId(String id) {
		}

		public void setActionType(int actionType) {
		}

		public void setEvent(String event) {
		}

		public void setTracker(String tracker) {
		}

		public void setUrl(String url) {
		}

		public void setFailsafe(String failsafe) {
		}

		public void setPackageName(String packageName) {
		}

		public void setAppName(String appName) {
		}

		public void setResourceId(String resourceId) {
		}
	}

	public static class ImpressionReport extends Report {
	}

	public static class ClickReport extends Report {
	}

	public static class EventReport extends Report {

		public void setRequestId(String requestId) {
		}

		public void setResourceId(String resourceId) {
		}

		public void setType(int type) {
		}

		public void setEventName(String eventName) {
		}

		public void setResourceUrl(String resourceUrl) {
		}

		public void setCreativeId(String creativeId) {
		}
	}
}
