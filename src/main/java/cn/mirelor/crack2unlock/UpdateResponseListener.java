package cn.mirelor.crack2unlock;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class UpdateResponseListener implements UmengUpdateListener {
	final MainActivity activity;

	UpdateResponseListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// A null response counts as no update, so finishUpdateCheck always gets a definite boolean.
		if(updateInfo == null || !updateInfo.hasUpdate)
			this.activity.finishUpdateCheck(false);
		else
			this.activity.finishUpdateCheck(true);
	}
}
