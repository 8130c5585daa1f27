package com.kakao.adfit.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Stand-in for a request-layer internal of the Kakao AdFit SDK (not served here), needed only by
 * the SDK code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. Only the
 * collections that Request.finish works on: the requests in flight, the listeners told when one
 * finishes, the requests parked per cache key, and the queue they are released to. Nothing
 * dispatches them. Requests are held as Object, so that this file does not depend on the copied
 * Request.
 */
public class RequestQueue {
    public final Set<Object> currentRequests = new HashSet<>();
    public final List<FinishedListener> finishedListeners = new ArrayList<>();
    public final Map<String, Queue<Object>> waitingRequests = new HashMap<>();
    public final PriorityBlockingQueue<Object> cacheDispatchQueue = new PriorityBlockingQueue<>();

    public interface FinishedListener {
        void onRequestFinished(Object request);
    }
}
