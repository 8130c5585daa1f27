package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' (19.x) MobileAds (the ads SDK is not served here): there is no
 * SDK to initialise, so initialize does nothing.
 */
public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing here; the real call starts the ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
