/*
 * Shows an interstitial ad as a full-screen dialog: onCreate builds a RelativeLayout holding a
 * centred AdWebView that loads the ad's HTML, plus a close button in the top-right corner that
 * starts hidden. The setters and setRequestOrientation are meant to run before the dialog is
 * shown, because onCreate reads the requested size and passes mTrackListener to the web view at
 * that point. onCreate saves the window attributes and fills mDisplay, so getOptions returns null
 * before it has run. dismiss reverses that setup: it stops recording, destroys the web view,
 * restores the window and the activity orientation, then tells the launch listener.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import java.util.Locale;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdMaterial;
import cn.mirelor.android.ad.mogo.ycm.android.ads.base.RecordThread;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdItstLaunchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdItstTrackListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdOnTouchListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.conListener.AdWebViewLoadedListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdWebOldSdkListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.MraidInterface;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnActionListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.OnLandingPageListener;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil.EXPAND_PROPERTIES;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil.PLACEMENT_TYPES;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.Utils;

/**
 * 插屏类
 */

public class ItstDialog extends BaseDialog {

	private RelativeLayout mLayout;
	ImageView mCloseButton;
	private RelativeLayout.LayoutParams closeLayoutParams;
	DialogOptions mOptions;
	
	private int mCloseButtonMinWidth = 50;
	private int mCloseButtonMinHeight = 50;
	/**
	 * Fitted ad size in pixels, written by setParams and read there only to derive the scale.
	 */
	private int layoutWidth;
	private int layoutHeight;
	
	private AdItstLaunchListener mAdLaunchListener;
	private AdItstTrackListener mTrackListener;
	AdWebViewLoadedListener mAdWebLoadedListener;
	AdOnTouchListener mAdOnTouchListener;
	private RelativeLayout.LayoutParams params;
	private RecordThread recordThread;
	private Handler messageHandler = new ItstMessageHandler(this);
	
	/**
	 * The web view is created here so that setters such as setOnActionListener can reach it before
	 * the dialog is shown; onCreate builds a new one only if dismiss has already set it to null.
	 */
	public ItstDialog(Context context, AdMaterial ad) {
		super(context,ad);
		mWebView = new AdWebView(context);
	}
	
	// 设置大小
	private int setParams() {
		int scale = 100;
		if(mAdMaterial != null) {
			int width = 0;
			int height = 0;
			if(mAdMaterial.getcWidth() != null && mAdMaterial.getcWidth().length() > 0){
				width = Integer.valueOf(mAdMaterial.getcWidth());
			}
			if(mAdMaterial.getcHeight() != null && mAdMaterial.getcHeight().length() > 0) {
				height = Integer.valueOf(mAdMaterial.getcHeight());
			}
			if(width != 0 && height != 0){
				// 此处的mScreenHeight为menu以下的所有空间,也就是剔除了状态栏和标题栏的空间
				int widthNew = mScreenWidth;
				int heightNew = mScreenWidth * height / width;
				widthNew = widthNew > mScreenWidth ? mScreenWidth : widthNew;
				heightNew = heightNew > mScreenHeight ? mScreenHeight : heightNew;
				layoutWidth = widthNew;
				layoutHeight = heightNew;
				if (widthNew * height / width < heightNew) {
					layoutHeight = widthNew * height / width;
				} else {
					// When the fitted height was capped to mScreenHeight, the width is shrunk here
					// to keep the ad's aspect ratio.
					layoutWidth = heightNew * width / height;
				}
				// 用宽度来算缩放比例
				try {
					// Rounding through a two-decimal string keeps the percentage to whole steps.
					scale = (int) (Double.valueOf(String.format(Locale.US, "%.2f",
							(double) layoutWidth / (double) width)) * 100);
				} catch (NumberFormatException e) {
					LogUtil.addErrorLog("scale error =" + e.getMessage());
					scale = 100;
				}
			} else {
				scale = 1;
			}
		}
		return scale;
	}
	
	public void SetBrowserShareListener(OnLandingPageListener listener) {
		if (mWebView != null) {
			mWebView.SetBrowserShareListener(listener);
		}
	}

	public void closeSensor() {
		if (mWebView != null) {
			mWebView.closeSensor();
		}
	}
	
	protected void createCloseLayoutParameters() {
		closeLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.TRUE);
		closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
	}

	@Override
	public void dismiss() {
		// Stops any recording first so the record handler does not act on a dialog that is being
		// torn down.
		endblow();
		// mLayout is created in onCreate, so this expects the dialog to have been shown.
		mLayout.removeAllViews();
		if (mWebView != null) {
			mWebView.clearCache(true);
			mWebView.destroy();
			// Clearing the reference turns the web view wrapper methods into no-ops after
			// dismissal.
			mWebView = null;
		}
		if (oldWinLayoutParam != null) {
			getWindow().setAttributes(oldWinLayoutParam);
		}
		// Puts back the orientation the host activity had, undoing the request made in onCreate.
		if (mContext instanceof Activity) {
				((Activity) mContext).setRequestedOrientation(mContextOrientation);
		}
		if (mAdLaunchListener != null) {
			mAdLaunchListener.itstClose();
		}
		super.dismiss();
	}

	public void endblow() {
		if (recordThread != null) {
			recordThread.stopBlow();
			recordThread = null;
		}
	}
	
	/**
	 * Reads MRAID expand properties from the bundle, falling back to the display size. Any
	 * exception, such as a null bundle or a non-numeric string, is logged and leaves the values
	 * read so far. Each size is then clamped: on a 1080-pixel-wide display, a width of "2000" or
	 * "-5" both become 1080.
	 */
	public synchronized DialogOptions getOptions(Bundle bundle) {
		if (mDisplay == null)
			return null;
		Boolean customClose = false;

		Integer width = mDisplay.widthPixels;
		Integer height = mDisplay.heightPixels;

		try {

			String widthStr = bundle.getString(MraidInterface.get_expandProperties_name(EXPAND_PROPERTIES.width));
			if (widthStr != null) {
				width = Integer.parseInt(widthStr);
			}
			String heightStr = bundle.getString(MraidInterface.get_expandProperties_name(EXPAND_PROPERTIES.height));
			if (heightStr != null) {
				height = Integer.parseInt(heightStr);
			}
			String customCloseStr = bundle.getString(MraidInterface.get_expandProperties_name(EXPAND_PROPERTIES.useCustomClose));
			if (customCloseStr != null && customCloseStr.equalsIgnoreCase("true")) {
				customClose = true;
			}
		} catch (Exception e) {
			LogUtil.addErrorLog("itst 未取到properties");
		}

		width = ((width >= 0) && (width <= mDisplay.widthPixels)) ? width : Integer
				.valueOf(mDisplay.widthPixels);
		height = ((height >= 0) && (height <= mDisplay.heightPixels)) ? height : Integer
				.valueOf(mDisplay.heightPixels);

		DialogOptions options = new DialogOptions();
		options.customClose = customClose;
		options.height = height;
		options.width = width;
		// MRAID ads close through the MRAID close task, while other ads are plainly dismissed.
		if (mAdMaterial.isMraid()) {
			options.dismissRunnable = new ItstMraidCloseTask(this);
		}else{
			options.dismissRunnable = new ItstDismissTask(this);
		}
		return options;
	}

	public void loadSdkInfo() {
		if (messageHandler != null) {
			// Message 1 is handled by ItstMessageHandler on the handler's looper, not on the
			// caller's thread.
			messageHandler.sendEmptyMessage(1);
		}
	}
	
	public void loadSupportSensor() {
		if (messageHandler != null) {
			// Message 0 goes through the same handler as loadSdkInfo.
			messageHandler.sendEmptyMessage(0);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, which runs further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable dw = new ColorDrawable(Color.BLACK);
		this.getWindow().setBackgroundDrawable(dw);
		if(Integer.valueOf(Build.VERSION.SDK)>=Build.VERSION_CODES.HONEYCOMB){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

		if(mContext instanceof Activity && Utils.isUserAllowOrientation(mContext)){
			// Only values 2 and 1 change the orientation, and only when Utils allows it for this
			// context; any other value leaves the activity as it is.
			if(mRequestOrientation == 2){
				((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else if(mRequestOrientation == 1) {
				((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		mDisplay = mContext.getResources().getDisplayMetrics();
		Rect rect = new Rect();
		// 获取当前状态栏(通知栏)的高度
		if(mContext instanceof Activity){
			((Activity) mContext).getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(rect);
		}else{
			getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		}
		// The minimum sizes are in dp, so 1.5 gives 75 px and 3.0 gives 150 px.
		mCloseButtonMinWidth = (int) (mCloseButtonMinWidth * mDisplay.density);
		mCloseButtonMinHeight = (int) (mCloseButtonMinHeight * mDisplay.density);

		mScreenWidth = mRequestScreenWidth;
		// rect.top is the top of the visible frame, so the status bar height is subtracted from
		// the requested height.
		mScreenHeight = mRequestScreenHeight - rect.top;//此高度为去掉了状态栏和标题栏后剩余的空间
		LogUtil.addLog("rect.top = " + rect.top + " mScreenWidth = " + mScreenWidth
				+ "mScreenHeight = " + mScreenHeight);
		mLayout = new RelativeLayout(mContext);

		// 窗口全屏
		ViewGroup.LayoutParams mainParams = new ViewGroup.LayoutParams(mScreenWidth, mScreenHeight);
		mLayout.setLayoutParams(mainParams);
		setContentView(mLayout);
		Window window = getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		oldWinLayoutParam = new WindowManager.LayoutParams();
		// A copy is kept before dimAmount is changed so that dismiss can restore the original
		// attributes.
		oldWinLayoutParam.copyFrom(wlp);
		wlp.dimAmount = 0.0f;
		window.setAttributes(wlp);
		getWindow().setLayout(mScreenWidth, mScreenHeight);
		if (mWebView == null) {
			mWebView = new AdWebView(mContext);
		}

		// 设置居中显示
		params = new RelativeLayout.LayoutParams(mScreenWidth, mScreenHeight);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mWebView.setLayoutParams(params);

		int scale = setParams();
		LogUtil.addLog("scale ==" + scale);
		try {
			// The initial scale is applied only below KitKat; newer versions render at their own
			// size.
			if(Integer.valueOf(Build.VERSION.SDK)<Build.VERSION_CODES.KITKAT){
				mWebView.setInitialScale(scale);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Marks the content as not loaded yet, ahead of the load that starts at the end of
		// onCreate.
		mWebView.setLoaded(false);

		mWebView.setLayoutParams(params);

		//透明度
		if (mAdMaterial != null) {
			if (mAdMaterial.isTrans()) {
				mWebView.setBackgroundColor(
						Color.TRANSPARENT);
			}
			mWebView.setIssupportMraid(mAdMaterial.isMraid());
			mWebView.setIsTransparent(mAdMaterial.isTrans());
			mWebView.setPlacementType(PLACEMENT_TYPES.interstitial);
		}
		
		mWebView.setAdItstTrackListener(mTrackListener);
		//设置加载监听
		mWebView.setAdWebLoadedListener(new ItstWebLoadedListener(this));
		mWebView.setOnTouchListener(new ItstTouchListener(this));
		
		mLayout.addView(mWebView); 
		
		String html = mAdMaterial.getcHtmlData();
		if (mAdMaterial.isMraid()) {
			mWebView.getMessageHandler().setItstDialog(this);
		}
		mCloseButton = new ImageView(mContext);
		createCloseLayoutParameters();
		mCloseButton.setMinimumHeight(mCloseButtonMinWidth);
		mCloseButton.setMinimumWidth(mCloseButtonMinHeight);
		mCloseButton.setBackgroundColor(
				Color.TRANSPARENT);
		
		mCloseButton.setOnClickListener(new ItstCloseClickListener(this));
		//关闭按钮的设置
		if (mCloseButton != null) {
				mCloseButton.setLayoutParams(closeLayoutParams);
				// The button is added hidden; something else has to make it visible.
				mCloseButton.setVisibility(View.GONE);
				mLayout.addView(mCloseButton);
		}
		// Loading starts last, so the listeners, the MRAID dialog link and the close button
		// already exist when the page reports back.
		mWebView.loadDataWithBaseURL(null, html,
				"text/html", "utf-8", null);
	}

	@Override
	public void onDetachedFromWindow() {
		if (mTrackListener != null) {
			// Fires whenever the window detaches, including after dismiss, so the tracker hears
			// every kind of close.
			mTrackListener.onItstCustomClose();
		}
		super.onDetachedFromWindow();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// mOptions is set outside this method; without it, Back runs no close task and only
			// the default handling applies.
			if (mOptions != null && mOptions.dismissRunnable != null) {
				mOptions.dismissRunnable.run();
			}
		}
		// The event is still passed on, so the default Back handling also runs after the close
		// task.
		return super.onKeyDown(keyCode, event);
	}

	public void onShareClicked() {
		if (mWebView != null) {
			mWebView.onShareClicked();
		}
	}
	
	public void openSensor() {
		if (mWebView != null) {
			mWebView.openSensor();
		}
	}
	
	public void setAdDownloadTrack(String url) {
		// A null url is ignored, which keeps any download tracking URL already set.
		if (mWebView != null && url != null) {
			mWebView.setmDownloadTrack(url);
		}
	}

	//和activity请求交互
	public void setAdItstLaunchListener(AdItstLaunchListener l) {
		mAdLaunchListener = l;
	}

	public void setAdOnTouchListener(AdOnTouchListener l) {
		mAdOnTouchListener = l;
	}
	
	public void setAdTrackListener(AdItstTrackListener listener) {
		mTrackListener = listener;
	}

	public void setAdWebOldSdkListener(AdWebOldSdkListener l) {
		if (mWebView != null) {
			mWebView.setAdWebOldSdkListener(l);
		}
	}
	
	public void setAdWebViewLoadedListener(AdWebViewLoadedListener listener) {
		mAdWebLoadedListener = listener;
	}

	public void setOnActionListener(OnActionListener l) {
		if (mWebView != null) {
			mWebView.setOnActionListener(l);
		}
	}
	
	/**
	 * The width and height feed onCreate's window and web view sizes, so this must be called
	 * before the dialog is shown.
	 */
	public void setRequestOrientation (int mRequestOrientation,int requestWidth,int requestHeight) {
		this.mRequestOrientation = mRequestOrientation;
		mRequestScreenWidth = requestWidth;
		mRequestScreenHeight = requestHeight;
	}

	public void startblow() {
		// One RecordThread is reused across calls until endblow clears it; the next call after
		// that creates a fresh one.
		if (recordThread == null) {
			recordThread = new RecordThread(new ItstRecordHandler(this));
		}
		recordThread.startBlow();
	}

	
}
