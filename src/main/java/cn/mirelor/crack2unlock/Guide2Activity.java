/*
 * Second guide page: shows its layout, goes forward to the third page and back to the first.
 */
package cn.mirelor.crack2unlock;

public class Guide2Activity extends BaseGuideActivity {

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_guide2);

	}

	@Override
	protected final void initData() {
	}
	
	@Override
	public final void onNext() {
		openNextGuide(Guide3Activity.class);
	}

	@Override
	public final void onPrevious() {
		openPreviousGuide(Guide1Activity.class);
	}

}
