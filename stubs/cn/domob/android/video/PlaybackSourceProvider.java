/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.video;

class PlaybackSourceProvider {

	static PlaybackSourceProvider getInstance() {
		return null;
	}

	String getPlaybackSource(Object requestInfo) {
		return null;
	}
}
