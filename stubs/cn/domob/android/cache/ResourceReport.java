/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.cache;

public class ResourceReport {
	public String resourceId;

	public ResourceReport(String groupId, String resourceId, String tracker, String ppid,
			String eventTracker) {
	}

	public boolean isValid() {
		return false;
	}
}
