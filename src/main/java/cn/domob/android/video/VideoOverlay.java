/*
 * Builds the controls shown over a video ad from the ad's overlay config. These are a translucent
 * top bar holding a logo, label, countdown and close button, plus separate volume and learn-more
 * buttons anchored to the bottom corners. Each element is created only when its config section is
 * present and enabled, and sizes are given in dp and scaled by screen density. Button images are
 * loaded from files under assets; the touch and click listeners swap them and report actions
 * through the shared OverlayListener. Volume is the music stream volume, and savedVolume keeps the
 * last non-zero level so that unmuting can restore it.
 */
package cn.domob.android.video;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;

import cn.domob.android.model.ad.VideoAdInfo;
import cn.domob.android.util.DeviceUtil;
import cn.domob.android.util.Logger;
import cn.domob.android.util.StringUtil;

/**
 * <p>
 * Creates the overlay controls shown over a video ad.
 * </p>
 */
class VideoOverlay {

    private static Logger logger = new Logger(VideoOverlay.class.getSimpleName());
    /**
     * Guards initVolumeState so the volume is set up only once per overlay.
     */
    private boolean volumeInitialized = false;
	/**
	 * Last non-zero music volume seen by setVolume, and 0 until one is seen. The mute listener
	 * reads it when unmuting.
	 */
	int savedVolume = 0;
	
	/**
	 * Receives close and learn-more actions. When null, those actions only change button images.
	 */
	OverlayListener listener;
	
    /**
     * Set by createVolumeButton and used by the mute listener and initVolumeState. It stays null
     * when the volume button is disabled.
     */
    ImageButton muteButton;
    
    private Handler handler;
    private VideoAdInfo adData;
    private String imageName;
    private Context context;
    /**
     * Milliseconds before the close button appears; zero or less shows it at once.
     */
    private int closeDelay;
    /**
     * Set only when buildOverlay creates a countdown. updateCountdown does nothing while it is
     * null.
     */
    private TextView countdownView;

    private ImageButton fullscreenButton;

    /**
     * Kept so applySpecs can resize the volume button after it is built.
     */
    private RelativeLayout.LayoutParams volumeParams;
    
    private RelativeLayout.LayoutParams logoParams;
    
    /**
     * Kept so applySpecs can resize the learn-more button after it is built.
     */
    private RelativeLayout.LayoutParams learnMoreParams;
    
    // Dimensions in dp: width, height, left margin, right margin
		// and bottom margin. They are converted to pixels
		// before being applied. A margin of -100 is left unset.
    private static final int[] bottomLeftSpec = {48, 48, 15, -100, 7};
    private static final int[] logoSpec = {48, 48, 86, -100, 7};
    private static final int[] wideSpec = {120, 48, -100, 10, 7};
    /**
     * Example: at density 2, this gives a 78 by 78 px button with a 10 px left margin, no right
     * margin set, and an 8 px bottom margin.
     */
    private static final int[] volumeSpec = {39, 39, 5, -100, 4};
    private static final int[] closeSpec = {39, 39, 62, -100, 4};
    private static final int[] learnMoreSpec = {96, 39, -100, 5, 4};
    /**
     * Used when a config element has no offset, so offset[0] reads as 0.
     */
    private static int[] defaultOffset = new int[] { 0, 0 };
    
    /**
     * Only stores its arguments; no views exist until the create and build methods are called.
     */
    protected VideoOverlay(Context context, VideoAdInfo data,
        int closeDelay, Handler handler, OverlayListener listener) {
        this.context = context;
        this.adData = data;
        this.listener = listener;
        this.handler = handler;
        this.closeDelay = closeDelay;
    }

    /**
     * Construct a Drawable by loading an image file from the application's
     * assets package. Returns null on error.
     */
    private static Drawable loadAssetDrawable(String file) {
        // An empty name returns null without touching the class loader.
        if (!StringUtil.isEmpty(file)) {
            Drawable result = null;
            // Reads the image through the class loader under an "assets/" prefix rather than
            // through an AssetManager, and closes the stream after. Any failure is logged and null
            // is returned.
            try (InputStream stream = VideoOverlay.class.getClassLoader()
                                            .getResourceAsStream("assets/" + file)) {
                result = new BitmapDrawable(BitmapFactory.decodeStream(stream));
            } catch (Exception e) {
                logger.logException(e);
            }
            return result;
        } else {
            return null;
        }
    }

    protected static RelativeLayout.LayoutParams createLayoutParams(int width, int height) {
        return new RelativeLayout.LayoutParams(width, height);
    }

    /**
     * Does nothing when params is null, which lets applySpecs pass the params of buttons that were
     * never created.
     */
    private void applySpec(RelativeLayout.LayoutParams params, final int[] spec) {
        if (params != null) {
            // The dimension specs are specified in dps.
            // Multiply by the screen density to get the actual size.
            params.width = scaleDp(spec[0]);
            params.height = scaleDp(spec[1]);
            // -100 is a special value: that margin is not set.
            if (spec[2] != -100) {
                params.leftMargin = scaleDp(spec[2]);
            }
            if (spec[3] != -100) {
                params.rightMargin = scaleDp(spec[3]);
            }
            params.bottomMargin = scaleDp(spec[4]);
        }
    }

    private static void addIfNotNull(RelativeLayout layout, View view) {
        if (view != null) {
            layout.addView(view);
        }
    }
    
    /**
	 * Sets the volume.
	 * 
	 * @param newVolume
	 *            - the new volume.
	 */
    final void setVolume(int newVolume) {
        AudioManager audio = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            // Example: at volume 9, setVolume(0) saves 9 and mutes, and a later unmute restores 9.
            // At volume 0, savedVolume keeps its earlier value.
            final int currentVolume = getVolume();
            savedVolume = currentVolume > 0 ? currentVolume : savedVolume;
            // Flags 0: no volume UI is shown.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
        }
    }

    /**
     * A null button or empty name does nothing. If the image fails to load, the button keeps its
     * current background.
     */
    static void setButtonImage(ImageButton button, String fileName) {
        if (button != null && !StringUtil.isEmpty(fileName)) {
            Drawable drawable = loadAssetDrawable(fileName);
            if (drawable != null) {
                button.setBackgroundDrawable(drawable);
            }
        }
    }

    private int scaleDp(int dp) {
        // The cast truncates toward zero: 39 dp at density 1.5 is 58.5, giving 58 px.
        return (int) (DeviceUtil.getDensity(context) * dp);
    }

    /**
     * Height is always the 16 dp bar height, so items made this way fill the top bar's height.
     */
    private RelativeLayout.LayoutParams createDpParams(int widthDp) {
        final int width = scaleDp(widthDp);
        final int height = scaleDp(barHeightDp);
        return createLayoutParams(width, height);
    }

    
    /**
     * Reads the live stream volume, so volume changes made outside the overlay are reflected too.
     */
    final boolean isMuted() {
        return getVolume() == 0;
    }
    
    private int getVolume() {
        AudioManager audio = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Stays 0 when the audio service is unavailable, so isMuted then reports muted.
        int originalVolume = 0;
        if (audio != null) {
            originalVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return originalVolume;
    }
    
    /**
     * Returns null unless the control bar enables the volume button. The button is also kept in
     * muteButton for initVolumeState and the mute listener.
     */
    protected final ImageButton createVolumeButton() {
        ImageButton button = null;
        if (adData != null && adData.overlayConfig != null && adData.overlayConfig.controlBar != null 
        		&& adData.overlayConfig.controlBar.volumeButtonEnabled) {
            muteButton = new ImageButton(context);
            button = muteButton;
            // Created with zero size; applySpec then sets the real dp-based size and margins.
            volumeParams = createLayoutParams(0, 0);
            volumeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            volumeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            applySpec(volumeParams, volumeSpec);
            button.setLayoutParams(volumeParams);
            button.setOnTouchListener(new MuteTouchListener(this));
        }
        return button;
    }

    /**
     * Updates the countdown view.
     *
     * @param secondsRemaining the number of seconds left in the ad
     */
    protected final void updateCountdown(int secondsRemaining) {
        if (countdownView != null) {
            // Zero or less hides the countdown with GONE, so its space in the bar is freed.
            if (secondsRemaining <= 0) {
                if (countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.setVisibility(View.GONE);
                }
            } else if (secondsRemaining > 0) {
                String strbuf = "\u5e7f\u544a\u5269\u4f59" + secondsRemaining + "\u79d2";
                SpannableStringBuilder ss = new SpannableStringBuilder(strbuf);
                // The prefix is four characters and the suffix one, so the span covers exactly the
                // digits. For 15 seconds the text has 7 characters, endIndex is 7 - 5 + 4 = 6, and
                // characters 4 and 5 turn red.
                int beginIndex = 4;
                int endIndex = strbuf.length() - 5 + beginIndex;
                ss.setSpan(new ForegroundColorSpan(Color.RED), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                countdownView.setText(ss);
            }
        }
    }

    /**
     * Initializes the volume state for the video ad.
     */
    protected final void initVolumeState() {
        // Runs only on the first call; later calls change neither the volume nor the button image.
        if (!this.volumeInitialized) {
            this.volumeInitialized = true;
            // Mode 1 mutes, and mode 2 raises a muted stream to 6. Any other positive mode, or
            // mode 2 when not muted, leaves the volume alone; zero or less skips this step.
            if (adData != null && adData.overlayConfig != null && adData.overlayConfig.controlBar != null
            		&& adData.overlayConfig.controlBar.volumeMode > 0) {
                final int startMode = adData.overlayConfig.controlBar.volumeMode;
                if (startMode == 1) { // automute
                    setVolume(0);
                    logger.debug("Volume is initialized to 0");
                } else if (startMode == 2 && isMuted()) { // default to non-mute volume value
                    setVolume(6);
                    logger.debug("Volume is initialized to normal value");
                } else {
                    logger.debug("Volume is not need initialized");
                }
            }
            // Set the mute button image to match the current volume.
            if (isMuted()) {
                setButtonImage(muteButton, "dm_video_muted_not_selected.png");
            } else {
                setButtonImage(muteButton, "dm_video_not_mute_not_selected.png");
            }
        }
    }

    /**
     * Resets the full screen button image.
     */
    protected final void updateFullscreenButton() {
        if (fullscreenButton != null) {
        	imageName = "dm_video_not_full_not_selected.png";
            setButtonImage(fullscreenButton, imageName);
        }
    }

    // dp
    private static final int barHeightDp = 16;
    private static final int logoWidthDp = 35;
    private static final int labelLeftMarginDp = 35;
    private static final int labelFontSize = 8;
    private static final int progressTextFontSize = 8;
    private static final int progressTextRightMargin = 40;
    /**
     * Builds the top bar. Children are added in the order logo, label, countdown, close, so later
     * ones draw over earlier ones where they overlap. Each item's config offset shifts it
     * horizontally in dp.
     */
    protected final RelativeLayout buildOverlay() {
        final RelativeLayout layout = new RelativeLayout(context);
        // An alpha of 0x9f is 159 of 255, so the black bar is about 62 percent opaque.
        layout.setBackgroundColor(0x9f000000);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.FILL_PARENT, scaleDp(barHeightDp)));
        final RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // The rule is on the bar's own params and takes effect once the bar is added to a
        // RelativeLayout parent.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        // Create logo
        ImageView logo = null;
        if (adData != null && adData.overlayConfig != null && adData.overlayConfig.logo != null
        		&& adData.overlayConfig.logo.enabled) {
            logo = new ImageView(context);
            logo.setBackgroundDrawable(loadAssetDrawable("dm_video_logo.png"));
            final RelativeLayout.LayoutParams logoLayoutParams = createDpParams(logoWidthDp);
            logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Only offset[0] is used, as a left margin in dp.
            final int[] offset = adData.overlayConfig.logo.offset != null ? adData.overlayConfig.logo.offset : defaultOffset;
            logoLayoutParams.leftMargin = scaleDp(offset[0]);
            logo.setLayoutParams(logoLayoutParams);
        }
        addIfNotNull(layout, logo);

        // Create label textview
        TextView label = null;
        if (adData != null && adData.overlayConfig != null && adData.overlayConfig.label != null
        		&& adData.overlayConfig.label.enabled
        		&& !TextUtils.isEmpty(adData.overlayConfig.label.text)) {
            label = new TextView(context);
            label.setTextSize(labelFontSize);
            label.setTextColor(0xffd1d1d1);
            RelativeLayout.LayoutParams labelParams = createLayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            labelParams.addRule(RelativeLayout.CENTER_VERTICAL);
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            label.setText(adData.overlayConfig.label.text);
            final int[] offset = adData.overlayConfig.label.offset != null ? adData.overlayConfig.label.offset : defaultOffset;
            // The label starts 35 dp in, past the logo width: an offset of 5 gives a 40 dp left
            // margin.
            labelParams.leftMargin = scaleDp(offset[0] + labelLeftMarginDp);
            label.setLayoutParams(labelParams);
        }
        addIfNotNull(layout, label);

        // Create countdown textview
        TextView countdown = null;
        if (adData != null && adData.overlayConfig != null && adData.overlayConfig.countdown != null
				&& adData.overlayConfig.countdown.enabled) {
            countdown = new TextView(context);
            countdownView = countdown;
            countdown.setTextSize(progressTextFontSize);
            RelativeLayout.LayoutParams countdownParams = createLayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            countdownParams.addRule(RelativeLayout.CENTER_VERTICAL);
            countdownParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            final int[] offset = adData.overlayConfig.countdown.offset != null ? adData.overlayConfig.countdown.offset : defaultOffset;
            // The countdown sits 40 dp from the right edge, beside the close button. A larger
            // offset moves it right; for example, an offset of 10 gives 30 dp.
            countdownParams.rightMargin = scaleDp(progressTextRightMargin - offset[0]);
            countdown.setLayoutParams(countdownParams);
        }
        addIfNotNull(layout, countdown);

        // Create close button
        ImageButton close = null;
        if (adData != null && adData.overlayConfig != null && adData.overlayConfig.closeButton != null
        		&& adData.overlayConfig.closeButton.enabled) {
            close = new ImageButton(context);
            setButtonImage(close, "dm_video_close_not_selected.png");
            final RelativeLayout.LayoutParams closeParams = createDpParams(barHeightDp);
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            final int[] offset = adData.overlayConfig.closeButton.offset != null ? adData.overlayConfig.closeButton.offset : defaultOffset;
            // The offset is negated, so a positive offset gives a negative margin that pushes the
            // button toward or past the right edge.
            closeParams.rightMargin = scaleDp(-offset[0]);
            close.setLayoutParams(closeParams);
            close.setOnClickListener(new CloseClickListener(this, close));
            if (closeDelay > 0) {
                // INVISIBLE rather than GONE keeps the button's space, so the bar's layout does
                // not shift when the button appears.
                close.setVisibility(View.INVISIBLE);
                final ShowCloseButtonTask closeTask = new ShowCloseButtonTask(this, close);
                // closeDelay is in milliseconds, and the task runs on the handler's thread.
                handler.postDelayed(closeTask, closeDelay);
            }
        }
        addIfNotNull(layout, close);
        return layout;
    }
    
    /**
     * @return A view representing a learnMoreButton which has been initialized
     * using the ad data.
     */
    protected final ImageButton createLearnMoreButton() {
        ImageButton learnMoreButton = null;
        // Created only when the control bar has a non-empty learn-more URL; otherwise null is
        // returned.
        if (adData != null && adData.overlayConfig != null && adData.overlayConfig.controlBar != null
				&& !TextUtils.isEmpty(adData.overlayConfig.controlBar.learnMoreUrl)) {
            learnMoreButton = new ImageButton(context);
            setButtonImage(learnMoreButton, "dm_video_learnmore_not_selected.png");
            learnMoreParams = createLayoutParams(0, 0);
            learnMoreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            learnMoreParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            applySpec(learnMoreParams, learnMoreSpec);
            learnMoreButton.setLayoutParams(learnMoreParams);
            learnMoreButton.setOnTouchListener(new LearnMoreTouchListener(this, learnMoreButton));
        }
        return learnMoreButton;
    }
    
    /**
     * Reapplies alternate specs to the params objects the buttons already hold: 48 dp for the
     * volume button, and a 120 dp wide learn-more button 10 dp from the right. Params that were
     * never created are skipped by applySpec.
     */
    protected final void applySpecs() {
        applySpec(logoParams, logoSpec);
        applySpec(volumeParams, bottomLeftSpec);
        applySpec(learnMoreParams, wideSpec);
    }
}
