package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError (the SDK is not served here). The
 * stand-in tree never refuses a read, so no error is ever made; the type is here for the app's
 * onCancelled overrides.
 */
public final class DatabaseError {
    private DatabaseError() {
    }
}
