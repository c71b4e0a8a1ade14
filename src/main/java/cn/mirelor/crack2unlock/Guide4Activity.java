/*
 * Fourth guide page: shows its layout, goes forward to the fifth page and back to the third.
 */
package cn.mirelor.crack2unlock;

public class Guide4Activity extends BaseGuideActivity {

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_guide4);

	}

	@Override
	protected final void initData() {
	}
	
	@Override
	public final void onNext() {
		openNextGuide(Guide5Activity.class);
	}

	@Override
	public final void onPrevious() {
		openPreviousGuide(Guide3Activity.class);
	}

}
