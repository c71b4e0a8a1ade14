/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.domob.android.download;

enum MraidCommand {
	CLOSE, DOWNLOAD, EXPAND, LAUNCH, INAPP, OUTAPP, REPORT, FORM, SUBMIT, FETCH, VIBRATE, CACHE,
	VISIT, ADDASSET, ADDASSETS, ASSETREADY, VIDEO;

	String value;
}
