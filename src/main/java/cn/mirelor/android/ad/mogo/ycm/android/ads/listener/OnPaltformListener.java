/*
 * Callback given the index of a selected platform; it returns a boolean result.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.listener;

public interface OnPaltformListener {
	public boolean OnPaltformSelected(int which);
}
