/*
 * First guide page: shows its layout, goes forward to the second page and back to the main screen.
 */
package cn.mirelor.crack2unlock;

public class Guide1Activity extends BaseGuideActivity {

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_guide1);

	}

	@Override
	protected final void initData() {
	}

	@Override
	public final void onNext() {
		openNextGuide(Guide2Activity.class);
	}

	@Override
	public final void onPrevious() {
		openPreviousGuide(MainActivity.class);
	}
}
