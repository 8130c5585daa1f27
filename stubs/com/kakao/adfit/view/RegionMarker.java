package com.kakao.adfit.view;

import android.view.View;

/**
 * Stand-in for a viewability internal of the Kakao AdFit SDK (not served here), needed only by the
 * SDK code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. Marks the
 * cells [fromX, toX) x [fromY, toY) of a grid as covered by the target view.
 */
public interface RegionMarker {
    void markRegion(View target, int fromX, int toX, int fromY, int toY);
}
