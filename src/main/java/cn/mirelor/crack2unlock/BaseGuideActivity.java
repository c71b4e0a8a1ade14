/*
 * Shared base for the guide pages: onCreate builds the layout, then the data, then a gesture
 * detector bound to this page, and every touch is passed to that detector. Subclasses supply
 * onNext and onPrevious. These call openNextGuide or openPreviousGuide, which start the
 * neighbouring page, finish this one and play the matching slide animation.
 */
package cn.mirelor.crack2unlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class BaseGuideActivity extends Activity {

	protected abstract void initData();

	protected abstract void initLayout();

	public void onPrevious() {
	}

	public void onNext() {
	}

	public final void openNextGuide(Class clazz) {
		Intent intent = new Intent(this, clazz);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.tran_next_in, R.anim.tran_next_out);
	}

	public final void openPreviousGuide(Class clazz) {
		Intent intent = new Intent(this, clazz);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.tran_pre_in, R.anim.tran_pre_out);
	}

	GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLayout();
		initData();
		gestureDetector = new GestureDetector(this, new GuideGestureListener(
				this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);

		return super.onTouchEvent(event);
	}
}
