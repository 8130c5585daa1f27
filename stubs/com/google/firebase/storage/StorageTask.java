package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Storage's StorageTask (the SDK is not served here): holds the listeners of
 * one transfer and tells them of its progress, then of its success or failure, on the main looper.
 * A listener added after the end hears the outcome at once (posted on the main looper).
 */
public abstract class StorageTask<ResultT> {
    /**
     * Unlike Firebase's StorageTask, which is a Task with pause, resume and cancel and listeners
     * that can take an Activity or Executor, this stub is a plain class with only these three
     * listener adders.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super ResultT>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super ResultT>> progressListeners = new ArrayList<>();
    private boolean done;
    private ResultT result;
    private Exception failure;

    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        successListeners.add(listener);
        if (done && failure == null) {
            mainHandler.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (done && failure != null) {
            mainHandler.post(() -> listener.onFailure(failure));
        }
        return this;
    }

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        progressListeners.add(listener);
        return this;
    }

    /** Called on the main looper by the transfer. */
    void reportProgress(ResultT snapshot) {
        for (OnProgressListener<? super ResultT> listener : new ArrayList<>(progressListeners)) {
            listener.onProgress(snapshot);
        }
    }

    /** Called on the main looper by the transfer. */
    void succeed(ResultT snapshot) {
        done = true;
        result = snapshot;
        for (OnSuccessListener<? super ResultT> listener : new ArrayList<>(successListeners)) {
            listener.onSuccess(snapshot);
        }
    }

    /** Called on the main looper by the transfer. */
    void fail(Exception e) {
        done = true;
        failure = e;
        for (OnFailureListener listener : new ArrayList<>(failureListeners)) {
            listener.onFailure(e);
        }
    }
}
