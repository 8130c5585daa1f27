package com.google.firebase.auth.internal;

/**
 * Stand-in for Firebase's InternalAuthProvider (firebase-auth-interop is not served here): no one
 * signs in, so it has nothing to provide; the type is here for the storage upload code that keeps
 * one.
 */
public interface InternalAuthProvider {
}
