package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's ValueEventListener (the SDK is not served here). The
 * stand-in tree never refuses a read, so onCancelled is never called.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
