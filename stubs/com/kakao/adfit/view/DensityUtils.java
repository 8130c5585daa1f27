package com.kakao.adfit.view;

import android.content.Context;

/**
 * Stand-in for a display internal of the Kakao AdFit SDK (not served here), needed only by the SDK
 * code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. Converts dp to
 * pixels for the context's screen density.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int toPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
