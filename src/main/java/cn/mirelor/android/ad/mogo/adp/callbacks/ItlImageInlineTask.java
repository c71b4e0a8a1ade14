/*
 * Background task that downloads the ad image and embeds it in the ad HTML as a base64 data URI,
 * then reports the request result to the adapter.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

import android.util.Base64;

import cn.mirelor.android.ad.mogo.util.L;

class ItlImageInlineTask implements Runnable {
    private MogoItlAdapter adapter;
    private String imageUrl;
    ItlImageInlineTask(MogoItlAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        // A null image URL skips the download and still reports success; a failed download or
        // encoding reports failure and returns early.
        if(imageUrl != null){
            byte[] imageBytes = adapter.downloadImage(imageUrl);
            if(imageBytes != null){
                try{
                    // Replace the image URL in the ad HTML with an inline data URI
                    String base64ImgStr = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    // Every occurrence of the URL in the HTML is replaced, and the JPEG media type
                    // is written whatever format the downloaded bytes have.
                    adapter.s2sEntity.setAd_html(adapter.s2sEntity.getAd_html().replace(imageUrl, "data:image/jpeg;base64,"+base64ImgStr) );
                }catch (Exception e) {
                    L.e("AdsMOGO SDK", e.getMessage());
                    adapter.sendInterstitialRequestResult(false);
                    return;
                }
            }else{
                adapter.sendInterstitialRequestResult(false);
                return;
            }
        }
        adapter.sendInterstitialRequestResult(true);
        L.i("AdsMOGO SDK", "real_ad_url" + imageUrl);
    }
}
