package com.kakao.adfit.view;

import android.util.Log;

/**
 * Stand-in for a logging internal of the Kakao AdFit SDK (not served here), needed only by the SDK
 * code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. Writes to the
 * Android log (tag "AdFit").
 */
public final class Logger {
    private static final String TAG = "AdFit";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message, Throwable error) {
        Log.d(TAG, message, error);
    }
}
