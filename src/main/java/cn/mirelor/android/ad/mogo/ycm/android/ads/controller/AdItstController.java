/*
 * Controls an interstitial ad shown in an ItstDialog. initItst installs the interstitial request
 * runnable and handler, along with the track and landing-page listeners. showItst builds a new
 * dialog for each call, with fresh action, touch, web-load, bridge and launch listeners, and shows
 * it only from a live Activity. onClickItst opens the target URL in the system browser or in
 * MogoWebView; when the attempt throws, the catch retries with the system browser.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.mirelor.android.ad.mogo.av.MogoWebView;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdItstControllerListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdItstTrackListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.views.ItstDialog;

/**
 * 插屏广告控制器
 */
public class AdItstController extends AdBaseController {

	AdMaterial mAdMaterial;
	
	/**
	 * Replaced on every showItst call.
	 */
	ItstDialog dialog;

	/**
	 * The same track listener is set on every dialog, so all shows report through one object.
	 */
	protected AdItstTrackListener mAdItstTrackListener;

	AdItstControllerListener mControllerListener;

	OnLandingPageListener onLandingPageListener;

	public AdItstController(Context context, String adMogoId) {
		super(context, adMogoId);
		initItst();
	}

	/**
	 * 插屏初始化
	 */
	private void initItst() {

		// Replaces the base runnable and handler with interstitial versions so posted runs do
		// interstitial work.
		mRunContent = new ItstRunContent(this);
		mRunThread.setRunContent(mRunContent);
		mConHandler = new ItstConHandler(this);

		mAdItstTrackListener = new ItstTrackListener(this);
		onLandingPageListener = new LandingPageTrackListener(this);
	}

	/**
	 * 用户点击插屏打开landingpage
	 */
	final void onClickItst(String targetUrl) {
		// An empty URL or a missing context opens nothing and fires no track callback.
		if (targetUrl.length() <= 0 || mContext == null)
			return;
		try {
			// isOpenSys() chooses between the system browser and the in-app MogoWebView.
			if (mData.isOpenSys()) {
				Intent i = new Intent();
				i.setAction(android.content.Intent.ACTION_VIEW);
				i.setData(Uri.parse(targetUrl));
				mContext.startActivity(i);
				if (mAdItstTrackListener != null)
					mAdItstTrackListener.onItstOpenLandingPage();
			} else {
				// Only the landing-page listener and ad data are pushed statically to MogoWebView,
				// and this must happen before startActivity.
				MogoWebView.setLandingPageListener(onLandingPageListener);
				MogoWebView.setAdData(mData);
				Uri.parse(targetUrl);
				Intent intent = new Intent();
				// 是否内置
				intent.putExtra("isaXdXcXhXiXnXa", true);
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
				intent.setClass(mContext, MogoWebView.class);

				mContext.startActivity(intent);
				if (mAdItstTrackListener != null)
					mAdItstTrackListener.onItstOpenLandingPage();
			}
		} catch (Exception e) {
			// Any failure in the try, including null mData or mAdMaterial, falls back to the
			// system browser; this code sits outside the try, so its own exceptions propagate to
			// the caller.
			LogUtil.addErrorLog("itst onClick targetUrl is error  or AdBrowserView is not in AdBrowserView");
			Intent i = new Intent();
			i.setAction(android.content.Intent.ACTION_VIEW);
			i.setData(Uri.parse(targetUrl));
			mContext.startActivity(i);
			if (mAdItstTrackListener != null)
				mAdItstTrackListener.onItstOpenLandingPage();
		}
	}

	
	private void resetData() {
		mData = null;
	}

	/**
	 * 设置插屏监听
	 * 
	 * @param controllerListener
	 */
	public void setAdItstControllerListener(
			AdItstControllerListener controllerListener) {
		mControllerListener = controllerListener;

	}

	
	/**
	 * 展示插屏
	 */
	public void showItst() {

		// The dialog needs an Activity that is not finishing; otherwise the method logs and
		// returns without showing anything.
		if (mContext instanceof Activity == false) {
			LogUtil.addErrorLog("context must instanceof Activity");
			return;
		}
		if (((Activity) mContext).isFinishing()) {
			LogUtil.addErrorLog("context instanceof Activity is finishing");
			return;
		}

		dialog = new ItstDialog(mContext, mAdMaterial);
		dialog.setAdDownloadTrack(mDownloadTrack);
		dialog.setRequestOrientation(requestScreenOrientation,requestScreenWidth,requestScreenHeight);
		
		dialog.setAdTrackListener(mAdItstTrackListener);
		// Each show gets new action, touch, web-load, bridge and launch listeners; only the track
		// and landing-page listeners are shared.
		dialog.setOnActionListener(new ItstOnActionListener());
		dialog.setAdOnTouchListener(new ItstOnTouchListener(this));
		dialog.setAdWebViewLoadedListener(new ItstWebViewLoadedListener(this));
		dialog.setAdWebOldSdkListener(new ItstOldSdkListener(this));
		dialog.setAdItstLaunchListener(new ItstLaunchListener(this));
		dialog.SetBrowserShareListener(onLandingPageListener);
		// With no ad data loaded, the dialog is still shown, but no data is set on it.
		if (mData != null)
			dialog.setMdata(mData);
		dialog.show();

	}

}
