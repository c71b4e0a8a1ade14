/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.RunContent;

final class ItstRunContent implements RunContent {

	ItstRunContent(AdItstController controller) {
	}

	@Override
	public void run() {
	}
}
