/*
 * Runnable that, if the weakly referenced adapter is still alive, clears the JS-count flag on the
 * holder's interstitial adapter, finishes the adapter and clears its cache. It then clears the
 * reference.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import cn.mirelor.android.ad.mogo.adp.MogoAdapter;

import java.lang.ref.WeakReference;

final class WeakAdapterCleanupTask implements Runnable {
    private AdapterHolder holder;
    private WeakReference adapterRef;

    WeakAdapterCleanupTask(AdapterHolder holder, WeakReference adapterRef) {
        super();
        this.holder = holder;
        this.adapterRef = adapterRef;
    }

    @Override
    public void run() {
        // A null reference does nothing; a collected adapter only has its reference cleared, and
        // after clearing, any later run finds null and skips the cleanup.
        if(adapterRef != null){
            MogoAdapter adapter = (MogoAdapter) adapterRef.get();
            if(adapter != null){
                holder.itlAdapter.countState.setIsJsCount(false);
                adapter.finish();
                adapter.clearCache();
            }
            adapterRef.clear();
        }
    }
}
