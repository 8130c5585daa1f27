/*
 * Holds a boolean grid of gw by gh cells over an area starting at (gl, gt). markRegion sets cell
 * ranges to true, and countVisible returns how many are set.
 */
package com.kakao.adfit.view;

import android.view.View;

import java.lang.reflect.Array;
import java.util.Arrays;

public class ExposureGrid extends ExposureBase {
    public final boolean[][] visibility;

    /**
     * Array.newInstance with two lengths gives gw rows of gh booleans, all false.
     */
    public ExposureGrid(int gl, int gt, int gw, int gh, float r) {
        super(gl, gt, r);
        this.visibility = (boolean[][]) Array.newInstance(boolean.class, gw, gh);
    }

    /**
     * Counts every true cell, however many times it was marked.
     */
    public int countVisible() {
        int q = 0;

        for(boolean[] subArray : this.visibility) {
            for(boolean pixel : subArray) {
                if(pixel)
                    ++q;
            }
        }

        return q;
    }

    @Override
    public void markRegion(View target, int xb, int xe, int yb, int ye) {
        final boolean[][] exposureCells = this.visibility;

        // Both end indices are exclusive, and they must fall inside the grid, or Arrays.fill
        // throws.
        for(int i = xb; i < xe; ++i) {
            Arrays.fill(exposureCells[i], yb, ye, true);
        }
    }

}
