/*
 * Abstract base for a queued request of type T, holding the URL, method, listener, cache flag,
 * retry policy, queue link and sequence. Subclasses turn a NetworkResponse into a Response and
 * deliver the result. compareTo orders requests by priority, then by sequence. finish unhooks the
 * request from its RequestQueue, tells the queue's finished listeners, and moves any requests
 * parked under the same URL into the cache dispatch queue. When MarkerLog is enabled, steps are
 * recorded in the marker log.
 */
package com.kakao.adfit.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kakao.adfit.net.DebugLog.MarkerLog;
import com.kakao.adfit.net.Response.Listener;

import java.util.Queue;

import app.util.StringUtils;

public abstract class Request<T> implements Comparable {
    /**
     * Null when MarkerLog.ENABLED is false, so every use below checks ENABLED first.
     */
    public final MarkerLog markerLog = MarkerLog.ENABLED ? new MarkerLog() : null;
    public final Listener responseListener;
    public final int method;
    /**
     * Hash of the URL's host only; it is 0 when the URL is empty, cannot be parsed, or has no
     * host.
     */
    public final int urlHash;
    public final String url;
    public Cache.Entry cacheEntry;
    public boolean shouldCache;
    public boolean canceled;
    public RequestQueue requestQueue;
    /**
     * compareTo unboxes this, so it must be assigned before requests are compared.
     */
    public Integer sequence;
    public RetryPolicy retryPolicy;

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);
    public abstract void deliverResponse(T response);

    public Request(int method, String url, Listener responseListener) {
        this.shouldCache = true;
        this.canceled = false;
        this.cacheEntry = null;
        this.method = method;
        this.url = url;
        this.responseListener = responseListener;
        // Default policy: 2500 ms timeout, 1 retry, backoff multiplier 1.0.
        this.setRetryPolicy(new RetryPolicy(2500, 1, 1.0F));
        int hash;
        if(!TextUtils.isEmpty(url)) {
            Uri parsed = Uri.parse(url);
            if(parsed != null) {
                String host = parsed.getHost();
                hash = host == null ? 0 : host.hashCode();
                this.urlHash = hash;
                return;
            }
        }

        // Reached for empty, unparsable or host-less URLs.
        this.urlHash = 0;
    }

    public void finish(String tag) {
        if(this.requestQueue != null) {
            // Each shared queue collection is locked separately, only while this request touches
            // it.
            synchronized(this.requestQueue.currentRequests) {
                this.requestQueue.currentRequests.remove(this);
            }

            synchronized(this.requestQueue.finishedListeners) {
                for (RequestQueue.FinishedListener listener : this.requestQueue.finishedListeners) {
                    listener.onRequestFinished(this);
                }
            }

            // Requests waiting on the same URL key are released only when this request was
            // cacheable.
            if(this.shouldCache) {
                synchronized(this.requestQueue.waitingRequests) {
                    String cacheKey = this.url;
                    Queue waitingRequests = this.requestQueue.waitingRequests.remove(cacheKey);
                    if(waitingRequests != null) {
                        if(DebugLog.DEBUG) {
                            DebugLog.log("Releasing %d waiting requests for cacheKey=%s.", Integer.valueOf(waitingRequests.size()), cacheKey);
                        }

                        this.requestQueue.cacheDispatchQueue.addAll(waitingRequests);
                    }
                }
            }
        }

        if(MarkerLog.ENABLED) {
            // The id is taken here so the marker names the finishing thread, even when it is
            // written later on the main thread.
            final long threadId = Thread.currentThread().getId();
            // Off the main thread, the marker writes are posted to the main looper, and the early
            // return keeps them from being written twice.
            if(Looper.myLooper() != Looper.getMainLooper()) {
                final String key = tag;
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        markerLog.add(key, threadId);
                        markerLog.add(Request.this.toString());
                    }
                });
                return;
            }

            markerLog.add(tag, threadId);
            markerLog.add(this.toString());
        }

    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public void addMarker(String tag) {
        if(MarkerLog.ENABLED) {
            this.markerLog.add(tag, Thread.currentThread().getId());
        }

    }

    @Override
    public int compareTo(Object o) {
        Request<?> other = (Request<?>) o;
        Priority left = this.getPriority();
        Priority right = other.getPriority();
        // When priorities differ, right minus left puts higher priority first: this HIGH (2)
        // against NORMAL (1) gives 1 - 2 = -1. When they are equal, the lower sequence comes
        // first.
        return left == right ? this.sequence.intValue() - other.sequence.intValue() : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        // The output holds the URL, the host hash in hex with a 0x prefix, the priority and the
        // sequence.
        String hashHex = StringUtils.newBuilder("0x").append(Integer.toHexString(urlHash)).toString();
        StringBuilder builder = StringUtils.newBuilder("[ ] ");
        StringUtils.buildInsert(builder, url, " ", hashHex, " ");
        return builder.append(this.getPriority()).append(" ").append(this.sequence).toString();
    }

    /**
     * Returns this, so it can be chained.
     */
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /**
     * Declaration order matters, because compareTo ranks by ordinal (LOW 0 up to IMMEDIATE 3).
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE;

        Priority() {
        }
    }
}
