package com.google.firebase.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (the SDK is not served here): a small
 * working in-memory tree, one per process, empty at start. Values set through a DatabaseReference
 * are kept here; inner nodes are maps from child key to value, and a node left without children
 * goes away, as in the real database. Nothing is sent anywhere.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The tree: null when empty, else a map of the top-level keys. */
    private Object root;
    private long pushCount;

    private FirebaseDatabase() {
    }

    /**
     * The tree lives only in memory and is lost with the process, while the real database persists
     * and syncs it.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A new child key, unique in this process and later in sort order than the ones before. */
    synchronized String nextPushKey() {
        // These keys are a dash and digits, not the real 20-character push ids, though they also
        // sort by time.
        return String.format("-%013d%06d", System.currentTimeMillis(), ++pushCount);
    }

    /** Stores a copy of value at the path; null removes what is there. */
    synchronized void set(List<String> path, Object value) {
        root = put(root, path, 0, value);
    }

    /** A copy of what is stored at the path (maps are HashMaps), or null. */
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return copy(value);
        }
        Map<String, Object> children = node instanceof Map ? (Map<String, Object>) node : new HashMap<>();
        String key = path.get(index);
        Object child = put(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    /** A deep copy with every map a HashMap<String, Object>; maps that end up empty become null. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) {
                map.put(String.valueOf(entry.getKey()), child);
            }
        }
        return map.isEmpty() ? null : map;
    }
}
