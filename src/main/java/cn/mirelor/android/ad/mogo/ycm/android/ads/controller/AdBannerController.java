/*
 * Drives a banner ad on top of AdBaseController. The constructor installs a banner request
 * runnable and message handler on the inherited run thread, puts an AdContentView inside the
 * caller's AdView, and gives that view a set of adapter listeners, each built around this
 * controller. A click reaches onClickBanner, which opens the target URL either in the system
 * browser or in MogoWebView, depending on mData.isOpenSys(). The pause flags gate resume(): the
 * next request is posted only when refresh is enabled and no flag is set, and visibilityResume()
 * and resetData() clear flags so that requests can continue.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.mirelor.android.ad.mogo.av.MogoWebView;
import cn.mirelor.android.ad.mogo.ycm.android.ads.api.AdView;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerControllerListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdBannerTrackListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdWebOldSdkListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.views.AdContentView;

/**
 * Banner广告的控制器
 */
@SuppressWarnings("deprecation")
public class AdBannerController extends AdBaseController {

	/**
	 * banner广告请求区域，请求广告最小间隔事件
	 */
	private final int minDelay = 20;
	/**
	 * 设置用户刷新时间
	 */
	int userRefreshTime = 0;

	/**
	 * Supplied by the app through setAdBannerControllerListener and null until then.
	 */
	AdBannerControllerListener mControllerListener;

	/**
	 * Its isTrans() value becomes the landing page's istransparent extra; if it is null, the click
	 * drops into the catch and opens the system browser instead.
	 */
	AdMaterial mAdMaterial;

	/**
	 * Created in initBanner and attached to mAdView when one exists; it receives every listener
	 * adapter built there.
	 */
	AdContentView mContentView;

	/**
	 * Handed both to the content view and to MogoWebView, so banner HTML and the in-app landing
	 * page report through the same object.
	 */
	AdBannerLaunchListener mAdLaunchListener;

	protected AdBannerTrackListener mAdBannerTrackListener;

	private AdWebOldSdkListener mOldSdkListener;

	private AdOnTouchListener mOnTouchListener;

	private AdWebViewLoadedListener mWebViewLoadedListener;

	/**
	 * Shared by the content view's share hook and MogoWebView's landing-page hook.
	 */
	OnLandingPageListener onLandingPageListener;

	/**
	 * banner请求区域View，有banner内容响应用户事件的区域控制
	 */
	private AdView mAdView;

	Handler mBannerHandler;

	private int aOrientation;

	public AdBannerController(Context context, String appKey, AdView adView) {
		super(context, appKey);
		// Must be assigned before initBanner, which sets the gravity of mAdView and adds the
		// content view to it.
		mAdView = adView;
		initBanner();
	}

	/**
	 * banner的初始化
	 */
	private void initBanner() {
		// Replaces the base runnable and handler with banner versions, so runs posted on
		// mRunThread execute banner request logic.
		mRunContent = new BannerRunContent(this);
		mRunThread.setRunContent(mRunContent);
		mConHandler = new BannerConHandler(this);
		// A null AdView is tolerated: the content view is still built and wired, but it is never
		// attached to any layout.
		if (mAdView != null)
			mAdView.setGravity(Gravity.CENTER);

		mContentView = new AdContentView(mContext);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		if (mAdView != null)
			mAdView.addView(mContentView, layoutParams);

		// Every adapter takes this controller, so callbacks from the content view can read and
		// change this controller's fields and pause flags.
		mAdBannerTrackListener = new BannerTrackAdapter(this);
		mWebViewLoadedListener = new BannerWebLoadListener(this);
		mOnTouchListener = new BannerTouchListener(this);
		mOldSdkListener = new BannerWebBridge(this);
		mAdLaunchListener = new BannerLaunchAdapter(this);
		onLandingPageListener = new LandingPageTrackListener(this);
		mContentView.setAdTrackListener(mAdBannerTrackListener);
		mContentView.setAdWebViewLoadedListener(mWebViewLoadedListener);
		mContentView.setAdOnTouchListener(mOnTouchListener);
		mContentView.setOnActionListener(new EmptyBannerActionListener());
		mContentView.setAdLaunchListener(mAdLaunchListener);
		mContentView.setAdWebOldSdkListener(mOldSdkListener);
		mContentView.SetBrowserShareListener(onLandingPageListener);
		mBannerHandler = new BannerMessageHandler(this);
	}

	/**
	 * 用户点击banner打开landingpage
	 */
	final void onClickBanner(String targetUrl) {
		// An empty URL or a missing context opens nothing and fires no track callback.
		if (targetUrl.length() <= 0 || mContext == null)
			return;
		try {
			// The ad data decides the route: when isOpenSys() is true, a plain ACTION_VIEW intent
			// goes to the system browser; otherwise the in-app MogoWebView is used.
			if (mData.isOpenSys()) {
				Intent i = new Intent();
				i.setAction(android.content.Intent.ACTION_VIEW);
				i.setData(Uri.parse(targetUrl));
				// Starting an activity from a non-Activity context requires
				// FLAG_ACTIVITY_NEW_TASK.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(i);

				if (mAdBannerTrackListener != null)
					mAdBannerTrackListener.onBannerOpenLandingPage();
			} else {
				// The listeners and ad data reach MogoWebView through static setters rather than
				// the intent, so they must be set before startActivity.
				MogoWebView.setBannerLaunchListener(mAdLaunchListener);
				MogoWebView.setLandingPageListener(onLandingPageListener);
				MogoWebView.setAdData(mData);

				Intent intent = new Intent();
				// 是否内置
				intent.putExtra("isaXdXcXhXiXnXa", true);
				/**
				 * 被启动的Activity不需要直接在activity的任务栈中存在
				 */
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// The extras carry the URL under "browserurl", the transparency flag, and
				// "downloadtrack" only when a download track exists.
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

				if (mAdBannerTrackListener != null)
					mAdBannerTrackListener.onBannerOpenLandingPage();

			}
		} catch (Exception e) {
			// Any failure in the try, including a null mData or mAdMaterial, falls back to the
			// system browser. This fallback runs outside the try, so its own exceptions propagate.
			LogUtil.addErrorLog("banner onClick targetUrl is error or AdBrowserView is not in AdBrowserView");
			Intent i = new Intent();
			i.setAction(android.content.Intent.ACTION_VIEW);
			i.setData(Uri.parse(targetUrl));
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(i);

			if (mAdBannerTrackListener != null)
				mAdBannerTrackListener.onBannerOpenLandingPage();
		}
	}

	/**
	 * 无效的banner数据
	 */
	final void resetData() {
		// Clears every Pause flag so that resume() can schedule the next request again.
		isLandingPagePause = false;
		isExpandPause = false;
		isResizePause = false;
		isPlayVideoPause = false;
		isHiddenPause = false;
		// Besides clearing the flags, this ends the content view's current display through
		// endblow().
		if (mContentView != null)
			mContentView.endblow();
	}

	public final void resume() {
		// Logs the gating values concatenated, for example "truefalsefalsefalsefalsefalse" when
		// only the refresh check passes.
		LogUtil.addLog(String
				.valueOf(userRefreshTime != -1)
				+ isLandingPagePause
				+ isExpandPause
				+ isPlayVideoPause + isResizePause + isHiddenPause);
		// Any single pause flag blocks the post. For example, with userRefreshTime 30 and
		// isExpandPause true, nothing is posted until that flag is cleared and resume() is called
		// again.
		if (userRefreshTime != -1 && !isLandingPagePause && !isExpandPause
				&& !isResizePause && !isPlayVideoPause && !isHiddenPause
				&& mRunThread != null) {
			mRunThread.postRunable();
		}
	}

	/**
	 * banner的事件控制监听的设置
	 * 
	 * @param controllerlistener
	 */
	public void setAdBannerControllerListener(
			AdBannerControllerListener controllerlistener) {
		mControllerListener = controllerlistener;
	}

	/**
	 * 设置刷新时间的间隔
	 * 
	 * @param time
	 */
	public void setRefreshTime(int time) {
		// The value -1 disables refresh and is kept as is; every other value below minDelay is
		// raised to 20. For example, 5 becomes 20, 0 becomes 20, -5 becomes 20, and 45 stays 45.
		userRefreshTime = time;
		if (userRefreshTime != -1 && userRefreshTime < minDelay) {
			userRefreshTime = minDelay;
		}
	}

	/**
	 * 用于在HTML冲突或者在广告不可见的时候暂停视频，网络请求
	 */
	public final void visibilityPause() {
		LogUtil.addLog("visibileParse");
		// Only sets the flag, so a run that is already posted is not cancelled; the flag blocks
		// only later posts from resume().
		isHiddenPause = true;
	}

	/**
	 * 用于在广告展示的右接结束visible解析
	 */
	public final void visibilityResume() {
		LogUtil.addLog("visibileResume");
		isHiddenPause = false;
		// Calling resume() here restarts requests, but only when the other pause flags and the
		// refresh setting also allow it.
		resume();
	}
}
