package com.kakao.adfit.net;

import android.util.Log;

/**
 * Stand-in for a request-layer internal of the Kakao AdFit SDK (not served here), needed only by
 * the SDK code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. Debug
 * logging, off here: DEBUG and MarkerLog.ENABLED are false, so the copied code logs nothing
 * through it.
 */
public final class DebugLog {
    private static final String TAG = "AdFit";
    public static final boolean DEBUG = false;

    private DebugLog() {
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    /** Collects a request's markers (name and thread id) and logs them under a header. */
    public static final class MarkerLog {
        public static final boolean ENABLED = false;

        private final StringBuilder markers = new StringBuilder();

        public synchronized void add(String name, long threadId) {
            markers.append(" (").append(threadId).append(") ").append(name);
        }

        public synchronized void add(String header) {
            Log.d(TAG, header + markers);
        }
    }
}
