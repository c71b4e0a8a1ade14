/*
 * Third guide page: shows its layout, goes forward to the fourth page and back to the second.
 */
package cn.mirelor.crack2unlock;

public class Guide3Activity extends BaseGuideActivity {

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_guide3);

	}

	@Override
	protected final void initData() {
	}
	
	@Override
	public final void onNext() {
		openNextGuide(Guide4Activity.class);
	}

	@Override
	public final void onPrevious() {
		openPreviousGuide(Guide2Activity.class);
	}

}
