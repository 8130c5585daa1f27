/*
 * Base for region markers that record the origin of the area they cover and a scale factor;
 * subclasses choose how a rectangular cell range is marked.
 */
package com.kakao.adfit.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ExposureBase implements RegionMarker {
    public final int left;

    public final int top;

    public final float threshold;

    public abstract void markRegion(View target, int fromX, int toX, int fromY, int toY);

    /**
     * True only when the background and the foreground are each either absent or at alpha 0.
     */
    public static boolean isTransparent(View view) {
        Drawable bg = view.getBackground();
        if((bg == null || bg.getAlpha() == 0 ? 0 : 1) != 0) {
            return false;
        }
        else {
            bg = view.getForeground();
            return (bg == null || bg.getAlpha() == 0 ? 0 : 1) == 0;
        }
    }

    public ExposureBase(int left, int top, float threshold) {
        super();
        this.left = left;
        this.top = top;
        this.threshold = threshold;
    }
}
