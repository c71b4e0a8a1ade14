/*
 * Reports configuration orientation changes to the AdWebView, ignoring the raw degree value.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.content.Context;
import android.view.OrientationEventListener;

final class WebOrientationListener extends OrientationEventListener
{
	private AdWebView webView;

	WebOrientationListener(AdWebView webView, Context context)
	{
		super(context);
		this.webView = webView;
	}

	public final void onOrientationChanged(int degrees)
	{
		int orientation = webView.context.getResources().getConfiguration().orientation;
		// Only a change from lastOrientation calls onOrientationChange, and lastOrientation is
		// updated first, inside a lock on this listener.
		if (orientation != webView.lastOrientation)
			synchronized (this)
			{
				webView.lastOrientation = orientation;
				webView.onOrientationChange(orientation);
			}
	}
}
