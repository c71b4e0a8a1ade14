/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.av;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.mirelor.android.ad.mogo.controller.listener.MogoListener;

public class MogoLayout extends LinearLayout {

	public MogoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMogoListener(MogoListener listener) {
	}

	public void clearThread() {
	}
}
