package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Firebase Storage's StorageTaskScheduler (the SDK is not served here), with the one
 * member that the storage code copied into src/main/java calls: callbacks run on the main looper,
 * where this stand-in's transfers report too.
 */
public class StorageTaskScheduler {
    private static final StorageTaskScheduler INSTANCE = new StorageTaskScheduler();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static StorageTaskScheduler getInstance() {
        return INSTANCE;
    }

    /** Runs the callback on the main looper. */
    public void scheduleCallback(Runnable callback) {
        // Firebase runs these on its own callback executor, not the main looper.
        mainHandler.post(callback);
    }
}
