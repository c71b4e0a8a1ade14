/*
 * Counts down the fullscreen dialog's display time in one-second ticks and writes the remaining
 * whole seconds into the dialog's mNumber and timer text. On finish, if the dialog is still
 * showing, it reports the end to the track listener, resets mNumber to 0 and dismisses the dialog.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdCountdownTimer;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

/**
 * The Class FsCountdownTimer.
 */
final class FsCountdownTimer extends AdCountdownTimer {
	
	/** The fs dialog. */
	private FsDialog fsDialog = null;
	
	public FsCountdownTimer(FsDialog fs,long millisInFuture) {
		super(millisInFuture,1000);
		this.fsDialog = fs;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdCountdownTimer#onTick(long, int)
	 */
	@Override
	public final void onTick(long milliseconds,int times) {
		// Integer division truncates, so 4500 ms left shows as 4 seconds.
		this.fsDialog.mNumber = (int) (milliseconds / 1000);

		// show the remaining seconds
		if (this.fsDialog.mTxtTimer != null) {
			this.fsDialog.mTxtTimer.setText(" 广告剩余 ");
			this.fsDialog.mTxtTimer.append(this.fsDialog.mNumber + "");
			this.fsDialog.mTxtTimer.append(" 秒 ");
		}
		LogUtil.addLog("倒计时 onTick = " + this.fsDialog.mNumber);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.mirelor.android.ad.mogo.ycm.android.ads.base.AdCountdownTimer#onFinish()
	 */
	@Override
	public final void onFinish() {
		LogUtil.addLog("AdCountDownTimer onFinish");
		// The showing check keeps onFsEnd from firing for a dialog that was already dismissed.
		if (this.fsDialog.isShowing()) {
			if (this.fsDialog.mTrackListener != null) {
				this.fsDialog.mTrackListener.onFsEnd();
			}
			this.fsDialog.mNumber = 0;
			this.fsDialog.dismiss();
		}
	}


}
