/*
 * Saves the spinner selection as the "clicktimes" preference in MainActivity's shared preferences
 * each time an item is picked. Clearing the selection writes nothing.
 */
package cn.mirelor.crack2unlock;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

final class ClickTimesSelectedListener implements AdapterView.OnItemSelectedListener {
	final MainActivity activity;

	ClickTimesSelectedListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		SharedPreferences.Editor editor = activity.preferences.edit();
		// The stored count is the position plus two, so the first item (position 0) saves 2 and
		// the third saves 4.
		editor.putInt("clicktimes", pos + 2);  
		editor.commit();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		
	}
}
