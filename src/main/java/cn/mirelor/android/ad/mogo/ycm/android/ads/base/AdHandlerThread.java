/*
 * Background HandlerThread that runs an AdWorkRunnable on its own looper. start must come first:
 * it starts the thread, builds the Handler and runnable, and sends a message whose handling posts
 * the runnable once. postRunable posts it again, and its timed overload sleeps the calling thread
 * before posting.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class AdHandlerThread extends HandlerThread implements
        Handler.Callback {

    private Handler mHandler;

    private AdWorkRunnable workRunnable;

    public AdHandlerThread() {
        super("AdHandlerThread");
    }

    @Override
    public boolean handleMessage(Message msg) {
        mHandler.post(workRunnable);
        // Returning false lets the Handler's own handleMessage run too, which a plain Handler
        // leaves empty.
        return false;
    }

    /**
     * Throws NullPointerException if called before start, since mHandler is still null.
     */
    public void postRunable() {
        mHandler.post(workRunnable);
    }

    // 参数以秒计，先在调用线程休眠再投递
    public void postRunable(long seconds) {
        try {
            // Blocks the calling thread for seconds times 1000 ms. If interrupted, it still posts.
            Thread.sleep(1000 * seconds);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mHandler.post(workRunnable);
    }

    RunContent runContent;

    public void setRunContent(RunContent content) {
        this.runContent = content;
    }

    @Override
    public void start() {
        super.start();
        // getLooper waits until the thread has prepared its looper, so the Handler can be built
        // right after super.start().
        mHandler = new Handler(this.getLooper(), this);
        workRunnable = new AdWorkRunnable(this);
        Message message = new Message();
        message.what = 999;
        mHandler.sendMessage(message);
    }

}
