/*
 * Last guide page: a forward gesture and its start button both open the main screen, and going
 * back returns to the fifth page.
 */
package cn.mirelor.crack2unlock;

import android.view.View;

public class GuideActivity_Huawei extends BaseGuideActivity {

	@Override
	protected final void initLayout() {

		setContentView(R.layout.activity_guide_huawei);

	}

	@Override
	protected final void initData() {

	}

	@Override
	public final void onNext() {
		openNextGuide(MainActivity.class);
	}
	
	@Override
	public final void onPrevious() {
		openPreviousGuide(Guide5Activity.class);
	}
	
	public void start(View v){
		openNextGuide(MainActivity.class);
	}
}
