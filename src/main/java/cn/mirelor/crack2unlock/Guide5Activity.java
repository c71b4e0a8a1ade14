/*
 * Fifth guide page, with its start button hidden. Going forward, by gesture or through start,
 * first commits init=true to the config preferences, which MainActivity checks to skip the guide
 * on later launches, and then opens the next page.
 */
package cn.mirelor.crack2unlock;

import android.content.SharedPreferences;
import android.view.View;

public class Guide5Activity extends BaseGuideActivity {

	private SharedPreferences preferences;

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_guide5);
		findViewById(R.id.btn_start_now).setVisibility(View.GONE);
	}

	@Override
	protected final void initData() {
		preferences = getSharedPreferences("config", MODE_PRIVATE);
	}

	@Override
	public final void onNext() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("init", true);
		editor.commit();
		openNextGuide(GuideActivity_Huawei.class);
	}

	@Override
	public final void onPrevious() {
		openPreviousGuide(Guide4Activity.class);
	}
	
	public void start(View v) {
		onNext();
	}

}
