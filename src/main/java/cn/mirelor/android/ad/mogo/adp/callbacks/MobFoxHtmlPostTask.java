/*
 * Runnable that loads the given HTML into the adapter when run; the request task posts it to the
 * ad view's handler.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

class MobFoxHtmlPostTask implements Runnable {
    private MobFoxBannerApiAdapter adapter;
    private String html;
    
    public MobFoxHtmlPostTask(MobFoxBannerApiAdapter adapter, String html) {
        this.adapter = adapter;
        this.html = html;
    }
    @Override
    public void run() {
        adapter.loadHtml(html);
    }
}
