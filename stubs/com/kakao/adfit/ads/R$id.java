package com.kakao.adfit.ads;

import android.graphics.Rect;
import android.view.View;

import com.kakao.adfit.view.ExposureBase;
import com.kakao.adfit.view.ExposureGrid;

/**
 * Stand-in for the viewability helper of the Kakao AdFit SDK (not served here) that the SDK's
 * shrinker moved into its R$id class; needed only by the SDK code copied into
 * src/main/java/com/kakao/adfit, which nothing in the app calls.
 */
public final class R$id {
    private R$id() {
    }

    /**
     * Marks on the grid the cells of the exposed area that a view drawn above the tracked one
     * covers. A view that is not shown, or that draws nothing (transparent background and
     * foreground), covers nothing. The grid's cells start at its left/top (window coordinates of
     * the exposed area) and are 1/threshold pixels wide; viewRect is scratch space.
     */
    public static void markOccluded(Rect exposedRect, View view, ExposureGrid grid, Rect viewRect) {
        if (!view.isShown() || ExposureBase.isTransparent(view)
                || !view.getGlobalVisibleRect(viewRect) || !viewRect.intersect(exposedRect)) {
            return;
        }
        int columns = grid.visibility.length;
        int rows = columns == 0 ? 0 : grid.visibility[0].length;
        int fromX = Math.max(0, (int) ((viewRect.left - grid.left) * grid.threshold));
        int toX = Math.min(columns, (int) Math.ceil((viewRect.right - grid.left) * grid.threshold));
        int fromY = Math.max(0, (int) ((viewRect.top - grid.top) * grid.threshold));
        int toY = Math.min(rows, (int) Math.ceil((viewRect.bottom - grid.top) * grid.threshold));
        if (fromX < toX && fromY < toY) {
            grid.markRegion(view, fromX, toX, fromY, toY);
        }
    }
}
