/*
 * Wraps an ad's own listener so each show or click is first passed on to it and then reported
 * through the adapter. Each kind of report reaches the adapter at most once per instance.
 */
package cn.mirelor.android.ad.mogo.natives.adapters;

import android.view.ViewGroup;

import cn.mirelor.android.ad.mogo.controller.count.AdsCount;
import cn.mirelor.android.ad.mogo.util.L;

final class AdCountListener extends MogoNativeAdapterCountListeneParent implements MogoNativeAdapterListener{
	
	private MogoNativeCustomEventPlatformAdapter adapter;
	private AdsCount ads;
	private MogoNativeAdapterListener listener;
	
	public AdCountListener(MogoNativeCustomEventPlatformAdapter adapter,AdsCount ads,MogoNativeAdapterListener listener){
		this.adapter = adapter;
		this.ads = ads;
		this.listener = listener;
	}

	@Override
	public final void onAttachAdView(ViewGroup adLayout) {
		
		if(listener != null)
			listener.onAttachAdView(adLayout);
		
		// isSendShow is cleared after the first report, so later attaches still reach the wrapped
		// listener but are not reported to the adapter.
		if(isSendShow){
			adapter.sendOnAttachAdView(ads);
			isSendShow = false;
		}
		else
			L.d("AdsMOGO SDK", "Do not send OnAttachAdView");
		
	}

	@Override
	public final void onClickAd() {

		if(listener != null)
			this.listener.onClickAd();
		
		if(isSendClick){
			this.adapter.sendonClickAd(ads);		
			isSendClick = false;
		}
		else
			L.d("AdsMOGO SDK", "Do not send onClickAd");
		
	}

}
