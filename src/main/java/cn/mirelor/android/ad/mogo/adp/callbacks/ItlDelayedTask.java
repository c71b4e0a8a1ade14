/*
 * Runnable whose only job is to call the adapter's handleDelayedRun when it runs.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

class ItlDelayedTask implements Runnable {
    private MogoItlAdapter adapter;

    ItlDelayedTask(MogoItlAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.handleDelayedRun();
    }
}
