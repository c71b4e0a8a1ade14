/*
 * Controls a full-screen ad shown in an FsDialog. initFs installs the full-screen request runnable
 * and handler on the inherited run thread, and builds the track, action, launch and landing-page
 * adapters. showFs creates a new dialog for each call, sets its countdown from mData.getRt(),
 * wires in the listeners and shows it. onClickFs opens the target URL in the system browser or in
 * MogoWebView; when that fails it only logs. stop() halts the dialog's timer and dismisses the
 * dialog before the base stop runs.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.mirelor.android.ad.mogo.av.MogoWebView;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsControllerListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdFsTrackListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnActionListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.views.FsDialog;

public class AdFsController extends AdBaseController {

	AdMaterial mAdMaterial;
	
	/**
	 * Replaced on every showFs call; stop() touches only the most recent dialog, and only while it
	 * is showing.
	 */
	FsDialog dialog;

	/**
	 * An empty action listener, installed on every dialog that showFs builds.
	 */
	private OnActionListener mOnActionListener;

	AdFsTrackListener mAdFsTrackListener;

	AdFsControllerListener mControllerListener;

	/**
	 * Shared by the dialog and MogoWebView, so finish and landing-page pause or resume come to one
	 * adapter.
	 */
	private AdFsLaunchListener mAdFsLaunchListener;

	OnLandingPageListener onLandingPageListener;

	public AdFsController(Context context, String appKey) {
		super(context, appKey);
		initFs();
	}

	/**
	 * 全屏广告初期加载处理
	 */
	private void initFs() {

		// Replaces the base runnable and handler with full-screen versions before any request can
		// run.
		mRunContent = new FsRequestRunnable(this);
		mRunThread.setRunContent(mRunContent);
		mConHandler = new FsMessageHandler(this);

		mAdFsTrackListener = new FsTrackAdapter(this);
		mOnActionListener = new EmptyFsActionListener();
		mAdFsLaunchListener = new FsLaunchAdapter(this);
		onLandingPageListener = new LandingPageTrackListener(this);
	}

	/**
	 * 点击详情跳转
	 */
	final void onClickFs(String targetUrl) {
		// An empty URL or a missing context opens nothing and fires no track callback.
		if (targetUrl.length() <= 0 || mContext == null)
			return;
		try {
			if (mData.isOpenSys()) {
				Intent i = new Intent();
				i.setAction(android.content.Intent.ACTION_VIEW);
				i.setData(Uri.parse(targetUrl));
				mContext.startActivity(i);

				if (mAdFsTrackListener != null)
					mAdFsTrackListener.onFsOpenLadingPage();
			} else {
				Uri.parse(targetUrl);

				// Static setters pass the listeners and ad data to MogoWebView, so they must run
				// before the activity starts.
				MogoWebView.setFsLaunchListener(mAdFsLaunchListener);
				MogoWebView.setLandingPageListener(onLandingPageListener);
				MogoWebView.setAdData(mData);

				Intent intent = new Intent();

				/**
				 * 被启动的Activity不需要直接在activity的任务栈中存在
				 */
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// The extras hold the URL, the transparency flag from mAdMaterial and, when
				// present, the download track.
				Bundle bundle = new Bundle();
				bundle.putString("browserurl", targetUrl);
				// 半透明
				bundle.putBoolean("istransparent", mAdMaterial.isTrans());
				// 是否开启下载链
				if (mDownloadTrack != null)
					bundle.putString("downloadtrack", mDownloadTrack);
				intent.putExtras(bundle);
				// 是否内置
				intent.putExtra("isaXdXcXhXiXnXa", true);
				intent.setClass(mContext, MogoWebView.class);

				mContext.startActivity(intent);

				if (mAdFsTrackListener != null)
					mAdFsTrackListener.onFsOpenLadingPage();
			}
		} catch (Exception e) {
			// No fallback runs here: a failed click, such as one with null mData or mAdMaterial,
			// opens nothing and fires no onFsOpenLadingPage.
			LogUtil.addErrorLog("fs onClick targetUrl is error  or AdBrowserView is not in AdBrowserView");
		}
	}

	/**
	 * Empty body; calling resume on this controller does nothing.
	 */
	protected void resume() {
	}

	/**
	 * 设置全屏广告事件监听
	 * 
	 * @param controllerListener
	 */
	public void setAdFsControllerListener(
			AdFsControllerListener controllerListener) {
		mControllerListener = controllerListener;
	}

	/**
	 * Empty body; calling pause on this controller does nothing.
	 */
	protected void pause() {
	}

	/**
	 * 展示fsDialog
	 */
	public void showFs() {

		// The ad is shown as a dialog, so the context must be an Activity that is not finishing;
		// otherwise the method logs and returns without showing anything.
		if (mContext instanceof Activity == false) {
			LogUtil.addErrorLog("context must instanceof Activity");
			return;
		}
		if (((Activity) mContext).isFinishing()) {
			LogUtil.addErrorLog("mcontext instanceof Activity is finishing");
			return;
		}

		dialog = new FsDialog(mContext, mAdMaterial);
		// rt arrives as a string. For example, "5" sets a 5-second countdown; "0" or "-2" keep the
		// dialog's default; "abc" throws NumberFormatException, which is logged, and the default
		// is kept.
		if (mData != null && mData.getRt() != null) {
			try {
				int rt = Integer.valueOf(mData.getRt());
				if (rt > 0) {
					dialog.setTimeNumber(rt);
				}
			} catch (NumberFormatException e) {
				LogUtil.addErrorLog("fs 倒计时时间错误");
			}
		}
		// Not cancelable, so the back key does not dismiss the ad; it closes through its own flow.
		dialog.setCancelable(false);
		dialog.setAdDownloadTrack(mDownloadTrack);
		dialog.setRequestOrientation(requestScreenOrientation, requestScreenWidth,requestScreenHeight);
		// Each show gets fresh web-load, touch and bridge listeners bound to this controller.
		dialog.setAdWebViewLoadedListener(new FsWebViewLoadedListener(this));
		dialog.setAdOnTouchListener(new FsTouchListener(this));
		dialog.setAdTrackListener(mAdFsTrackListener);
		dialog.setOnActionListener(mOnActionListener);
		dialog.setAdWebOldSdkListener(new FsWebBridge(this));
		dialog.setAdFsLaunchListener(mAdFsLaunchListener);
		dialog.SetBrowserShareListener(onLandingPageListener);
		if (mData != null)
			dialog.setMdata(mData);
		dialog.show();

	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void stop() {
		LogUtil.addLog("fs stop");
		// The timer is stopped before dismiss so the countdown cannot act on a closed dialog; the
		// base stop runs last.
		if (dialog != null && dialog.isShowing()) {
			dialog.stopTimer();
			dialog.dismiss();
		}
		super.stop();
	}

}
