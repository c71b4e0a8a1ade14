package cn.domob.android.video;

/**
 * <p>Callbacks for actions on the video overlay.</p>
 */
public interface OverlayListener {
    /**
     * Called when the close button is clicked.
     */
    public abstract void onCloseClicked();
    /**
     * Called when the "Learn more" button is clicked.
     */
    public abstract void onLearnMoreClicked();

    public abstract void onReplay();
}
