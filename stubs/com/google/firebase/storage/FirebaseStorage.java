package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage's FirebaseStorage (the SDK is not served here): a small working
 * replacement that serves objects from a local folder instead of a bucket. The folder is named by
 * the system property {@code firebase.storage.dir} (default {@code target/storage}, relative to the
 * working directory); the object at path "a/b.mp3" is the file "a/b.mp3" under it. Every bucket
 * (getInstance(url)) is served from that one folder.
 */
public class FirebaseStorage {
    /** The system property naming the folder that holds the objects. */
    private static final String DIR_PROPERTY = "firebase.storage.dir";

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        // A new instance comes back on each call here, whereas Firebase returns one cached
        // instance per app and bucket.
        return new FirebaseStorage(new File(System.getProperty(DIR_PROPERTY, "target/storage")));
    }

    /** The bucket url is not used: all buckets share the one local folder. */
    public static FirebaseStorage getInstance(String url) {
        return getInstance();
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
