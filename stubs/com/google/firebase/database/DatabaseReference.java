package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (the SDK is not served here): a path
 * in the stand-in FirebaseDatabase's in-memory tree. setValue stores at once; listeners hear what
 * is stored, posted on the main looper as the real one delivers its events.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = segments(path);
    }

    private DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The reference to a path below this one ("a/b" goes down two levels). */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new unique key; nothing is stored there until its setValue. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /** Stores the value here (a map stores its entries as children); null removes what is here. */
    public void setValue(Object value) {
        // Any object is stored as given, with no key or type check; the real setValue converts
        // beans to maps and throws on types it cannot store.
        database.set(path, value);
    }

    /** The listener hears once, on the main looper, what is stored here then (null value if nothing). */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onDataChange(new DataSnapshot(database.get(path))));
    }

    private static List<String> segments(String pathString) {
        List<String> result = new ArrayList<>(Arrays.asList(pathString.split("/")));
        result.removeIf(String::isEmpty);
        return result;
    }
}
