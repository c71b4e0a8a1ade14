/*
 * Read-only holder for one ad frame: a Bitmap plus its x and y offsets and a delay, all fixed at
 * construction.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.base;

import android.graphics.Bitmap;

/**
 * 广告素材相关封装
 * 
 *
 */
public class AdBitmap {

    private Bitmap mBitmap;
    private int offsetX;
    private int offsetY;
    /**
     * The 100 default is always replaced by the constructor's argument.
     */
    private int delay = 100;

    public AdBitmap(Bitmap mBitmap, int offsetX, int offsetY, int delay) {
        super();
        this.mBitmap = mBitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.delay = delay;
    }

    @Override
    public AdBitmap clone() {
        // Deep copy: a mutable copy of the pixels with the same config; throws
        // NullPointerException if mBitmap is null.
        return new AdBitmap(mBitmap.copy(mBitmap.getConfig(), true), offsetX,
                offsetY, delay);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getDelay() {
        return delay;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
