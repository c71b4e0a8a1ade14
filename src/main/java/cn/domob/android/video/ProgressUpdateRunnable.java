/*
 * Posted by the progress task onto the countdown view's thread, it passes the captured seconds
 * remaining to the player's overlay countdown.
 */
package cn.domob.android.video;

final class ProgressUpdateRunnable implements Runnable {
    
    private final ProgressTimerTask timerTask;
    private final int secondsRemaining;

    ProgressUpdateRunnable(ProgressTimerTask timerTask, int secondsRemaining) {
        super();
        this.timerTask = timerTask;
        this.secondsRemaining = secondsRemaining;
    }

    @Override
    public final void run() {
        timerTask.videoPlayer.overlay.updateCountdown(secondsRemaining);
    }

}
