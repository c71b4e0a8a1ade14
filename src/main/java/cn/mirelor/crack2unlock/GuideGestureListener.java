/*
 * Turns horizontal flings into page steps for a BaseGuideActivity. A leftward swipe calls onNext
 * and a rightward swipe calls onPrevious.
 */
package cn.mirelor.crack2unlock;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class GuideGestureListener extends GestureDetector.SimpleOnGestureListener{
	final BaseGuideActivity activity;

	GuideGestureListener(BaseGuideActivity activity){
		this.activity = activity;
	}
	@Override
	public final boolean onFling(MotionEvent e1,
			MotionEvent e2, 
			float velocityX, 
			float velocityY){
		boolean handled = false;
		
		// Flings under 50 px/s horizontally are dropped. A start at raw X 400 ending at 250
		// travels 150 px left and calls onNext. Only travel within 100 px either way reaches the
		// superclass, whose result is returned; every other branch returns false.
		if(Math.abs(velocityX)< 50){
			Log.i("BaseActivity", "x方向速度太慢");
		}else if(e1.getRawX() - e2.getRawX() > 100){
			activity.onNext();
			Log.i("BaseActivity", "showNext");
		}else if(e1.getRawX() - e2.getRawX() < -100){
			activity.onPrevious();
			Log.i("BaseActivity", "showPre");
		}else{
			handled = super.onFling(e1, e2, velocityX, velocityY);
		}
		
		return handled;
	}
}
