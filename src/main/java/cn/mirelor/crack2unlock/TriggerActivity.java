/*
 * Activity opened by DelayService's timer that waits for a single touch. It stops DelayService and
 * swallows every key press. On the first touch it saves the raw touch point as x and y in the
 * config preferences, starts TriggerService (which reads that point to place its overlay) and
 * finishes.
 */
package cn.mirelor.crack2unlock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.mirelor.crack2unlock.service.DelayService;
import cn.mirelor.crack2unlock.service.TriggerService;

public class TriggerActivity extends Activity implements View.OnTouchListener {
	private RelativeLayout rootLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trigger);
		
		// The timer has done its work once this activity shows, so its service is stopped here.
		stopService(new Intent(this, DelayService.class));
		
		rootLayout = (RelativeLayout)findViewById(R.id.rl_activity_trigger);
		rootLayout.setOnTouchListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for every key, Back included, keeps key presses from closing the screen;
		// only a touch leaves it.
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		SharedPreferences prefs = this.getSharedPreferences("config", MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		// Raw coordinates are screen-absolute, and TriggerService subtracts the status-bar height
		// from y before centring its overlay.
		ed.putInt("x", (int) event.getRawX());
		ed.putInt("y", (int) event.getRawY() );
		// commit writes synchronously, so the point is stored before TriggerService.onCreate reads
		// it.
		ed.commit();
		
		Intent i = new Intent(this, TriggerService.class);
		startService(i);
		this.finish();
		return true;
	}

}
