package cn.mirelor.crack2unlock;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards every finished edit to updateDelayButton. The before and during callbacks do nothing.
 */
final class TextChangeWatcher implements TextWatcher{
	final MainActivity activity;

	TextChangeWatcher(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public final void afterTextChanged(Editable s) {
		activity.updateDelayButton();
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		
	}
}
