/*
 * Concrete loader with no code of its own: it passes its four arguments to BaseAdLoader and offers
 * that behaviour as an AdLoaderService.
 */
package cn.domob.android.g.loader;

import android.content.Context;

import cn.domob.android.ads.AdLoaderService;
import cn.domob.android.net.Requester;

public class AdLoader extends BaseAdLoader implements AdLoaderService {

	public AdLoader(Context context, Requester requester, String placementId, String appId) {
		super(context, requester, placementId, appId);
	}
}
