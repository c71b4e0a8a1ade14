package cn.mirelor.android.ad.mogo.ycm.android.ads.views;

import android.os.Message;

import java.util.TimerTask;

/**
 * The Class GifRefreshTask.
 */
final class GifRefreshTask extends TimerTask{
	
	/** The image view. */
	private GifImageView imageView = null;
	
	GifRefreshTask(GifImageView imageView){
		this.imageView = imageView;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// 1: refresh the gif frame
		Message msg = new Message();
		msg.what = 1;
		// Posts to the view's handler instead of touching the view from the timer's own thread.
		imageView.mGifMsgHandler.sendMessage(msg);
	}
}
