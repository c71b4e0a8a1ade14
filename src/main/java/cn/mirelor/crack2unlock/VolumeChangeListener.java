/*
 * Stores the seek bar's level as "myvolume" in MainActivity's preferences, but only when the user
 * moved the bar.
 */
package cn.mirelor.crack2unlock;

import android.widget.SeekBar;

final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
	final MainActivity activity;

	VolumeChangeListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Calls to setProgress from code pass fromUser false, so those changes are not written.
		if(fromUser){
			activity.editor = activity.preferences.edit();
			activity.editor.putInt("myvolume", progress);  
			activity.editor.commit();
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		
	}
}
