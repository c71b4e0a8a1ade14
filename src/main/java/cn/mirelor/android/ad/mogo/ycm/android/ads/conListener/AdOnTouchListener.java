package cn.mirelor.android.ad.mogo.ycm.android.ads.conListener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 控制广告Touch事件的代理接口
 */
public interface AdOnTouchListener {
	/**
	 * Touch事件分发方法
	 * @param v
	 * @param event
	 * @return true 表示处理Touch事件，false表示不处理
	 */
	boolean onTouch(View v, MotionEvent event);
}
