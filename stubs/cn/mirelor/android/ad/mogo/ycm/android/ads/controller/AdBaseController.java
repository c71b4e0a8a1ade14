/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdEntity;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdHandlerThread;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.RunContent;

/**
 * Declares controller fields that nothing here sets; the constructor ignores context and app key,
 * and every method does nothing.
 */
public class AdBaseController {

	static Activity browserView;

	Context mContext;

	AdEntity mData;

	AdHandlerThread mRunThread;

	RunContent mRunContent;

	Handler mConHandler;

	String mDownloadTrack;

	boolean isRun;

	boolean isLandingPagePause;

	boolean isExpandPause;

	boolean isResizePause;

	boolean isPlayVideoPause;

	boolean isHiddenPause;

	String pst;

	String dts;

	long beginShowTime;

	int requestScreenOrientation;

	int requestScreenWidth;

	int requestScreenHeight;

	public AdBaseController(Context context, String appKey) {
	}

	void addbaseBookmark(String value) {
	}

	void request() {
	}

	void SendTrack(int type) {
	}

	void sendServerTrack(int type) {
	}

	void sendThdTrack(int type) {
	}

	public void setAdReferenceSize(int width, int height) {
	}

	public void start() {
	}

	public void stop() {
	}
}
