/*
 * Runnable that creates the controller's VideoPlayer from the controller's context, ad data, view
 * config, format and callback handler, then attaches a playback source and starts loading.
 */
package cn.domob.android.video;

final class AdLoadTask implements Runnable {

    private final VideoAdController adController;
    private final String baseUrl;
    
    AdLoadTask(VideoAdController adController, String baseUrl) {
        super();
        this.adController = adController;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void run() {
        adController.videoPlayer = new VideoPlayer(adController.contextRef.get(),
                adController.adInfo, baseUrl, adController.viewConfig,
                adController.adFormat, adController.callbackHandler,
                adController);

        // The source comes from the shared provider, keyed on the controller's request info. The
        // source is set and the controller bound before startLoading, which is the last step.
        final String videoPlaySource =
            PlaybackSourceProvider.getInstance().getPlaybackSource(adController.requestInfo);
        adController.videoPlayer.setPlaybackSource(videoPlaySource, adController);
        adController.videoPlayer.bindController(adController);

        adController.videoPlayer.startLoading();
    }

}
