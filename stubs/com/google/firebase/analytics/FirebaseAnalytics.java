package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics (the SDK is not served here): collects and
 * sends nothing, and logs that it was asked for.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            // Logs once instead of collecting; the real instance records and uploads events.
            Log.i(TAG, "stand-in: analytics for " + context.getPackageName() + " are not collected");
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
