package com.google.firebase.database;

import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot (the SDK is not served here): a copy of
 * what the stand-in tree held at one path when the listener was called.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The snapshot of a path below this one ("a/b" goes down two levels); null value if absent. */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** The stored value: a HashMap<String, Object> for a node with children, null for nothing. */
    public Object getValue() {
        // Values come back as stored, so an Integer stays Integer where the real getValue gives
        // Long.
        return FirebaseDatabase.copy(value);
    }
}
