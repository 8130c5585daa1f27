package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage's OnProgressListener (the SDK is not served here): hears the
 * progress of a stand-in StorageTask.
 */
public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
