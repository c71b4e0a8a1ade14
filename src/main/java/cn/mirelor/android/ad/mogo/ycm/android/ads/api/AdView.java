/*
 * Banner ad view: a LinearLayout owning an AdBannerController, to which start, stop, pause,
 * resume, refresh time and reference size are forwarded. Both constructors reach init (the XML one
 * only when attrs is non-null), which creates the controller, attaches a BannerListenerAdapter,
 * sets the log mode and starts loading if autoStart is true. When its window turns GONE a visible
 * view hides itself as INVISIBLE and pauses; when the window is VISIBLE again it shows and
 * resumes. Detaching stops the controller.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.api;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.mirelor.android.ad.mogo.ycm.android.ads.common.AdManager;
import cn.mirelor.android.ad.mogo.ycm.android.ads.controller.AdBannerController;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.LogUtil;

/**
 * Banner类型。<br>
 *
 */
public class AdView extends LinearLayout {

    /**
     * banner广告控制器
     */
    private AdBannerController mController;
    /**
     * 监听器
     */
    AdBannerListener mBannerListener;

    // 可见性
    private int mOriginVisibility = View.GONE;
    /**
     * 构造方法，创建时初始化
     *
     * @param activity
     * @param adspaceId
     *            广告空间ID
     * @param autoStart
     *            是否创建后，立即装载广告
     * @param log
     *            是否发布日志
     */
    public AdView(Activity activity, String adspaceId, boolean autoStart,
            boolean log) {
        super(activity);
        init(activity, adspaceId, autoStart, log);
    }

    /**
     * 从布局属性创建
     *
     * @param context
     * @param attrs
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With null attrs init is skipped, mController stays null, and every public method that
        // null-checks it does nothing.
        loadAdAttributes(context, attrs);
    }

    private void init(Context activity, String adspaceId, boolean autoStart,
            boolean log) {
        mController = new AdBannerController(activity, adspaceId, this);
        initListener();
        // Called on the class, not on this view, so the log flag is not tied to this instance.
        AdManager.setLogMode(log);
        // 第一次装载
        if (autoStart) {
            start();
        }
    }

    private void initListener() {
        mController.setAdBannerControllerListener(new BannerListenerAdapter(
                this));
    }

    /** 读取广告属性 */
    private void loadAdAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // 读取属性
            String adspaceId = attrs.getAttributeValue(null,
                    "adspace_id");
            // Attributes are read with a null namespace, so they must be unprefixed in the layout
            // XML; a missing adspace_id gives null and missing booleans default to false.
            boolean autoStart = attrs.getAttributeBooleanValue(null,
                    "autoStart", false);
            boolean log = attrs.getAttributeBooleanValue(null,
                    "log", false);
            init(context, adspaceId, autoStart, log);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.addLog("AdView stop");
        // Nothing in this class calls start again if the view is reattached; resume only asks the
        // controller to resume.
        stop();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Trace: view VISIBLE, window GONE, so mOriginVisibility becomes VISIBLE, the view goes
        // INVISIBLE and pauses; window VISIBLE again, so the view is set VISIBLE and resumed. A
        // view already hidden only records its state, so it stays hidden. Window INVISIBLE matches
        // neither branch.
        if (visibility == View.VISIBLE) {
            if (mOriginVisibility == View.VISIBLE) {
                // 恢复被设置为布局不显示的View
                setVisibility(View.VISIBLE);
                resume();
            }
        } else if (visibility == View.GONE) {
            if (getVisibility() != View.VISIBLE) {
                // 存储#setVisibility改动前的状态
                mOriginVisibility = getVisibility();
            } else {
                // 可见状态，不论何种状态被设置为GONE，则统一保存VISIBLE
                mOriginVisibility = View.VISIBLE;
                // 手动设置不可见，并暂停
                setVisibility(View.INVISIBLE);
                pause();
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * 窗口不可见时暂停广告任务
     */
    public void pause() {
        if (mController != null) {
            mController.visibilityPause();
        }
    }

    /**
     * 窗口重新可见时恢复广告任务
     */
    public void resume() {
        if (mController != null) {
            mController.visibilityResume();
        }
    }

    /**
     * 设置banner广告监听器
     *
     * @param l
     */
    public void setAdBannerListener(AdBannerListener l) {
        mBannerListener = l;
    }

    /**
     * 设置参考尺寸大小
     *
     * @param width
     * @param height
     */
    public void setAdReferenceSize(int width, int height) {
        // Non-positive sizes are ignored, e.g. (320, 0) leaves the controller's reference size
        // unchanged.
        if (width > 0 && height > 0) {
            if (mController != null) {
                mController.setAdReferenceSize(width, height);
            }
        }
    }

    /**
     * 设置广告自动刷新时间
     *
     * @param second
     *            （s） 请设置为秒
     */
    public void setAdRefreshTime(int second) {
        if (mController != null) {
            mController.setRefreshTime(second);
        }
    }

    /**
     * 装载广告<br>
     */
    public void start() {
        if (mController != null) {
            mController.start();
        }
    }

    /**
     * 停止刷新banner广告
     */
    public void stop() {
        if (mController != null) {
            mController.stop();
        }
    }

}
