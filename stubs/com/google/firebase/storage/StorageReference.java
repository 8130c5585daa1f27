package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Stand-in for Firebase Storage's StorageReference (the SDK is not served here): a path to an
 * object, which is a file under the folder that the stand-in FirebaseStorage serves.
 */
public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    /** The reference to a path below this one; empty segments (doubled, leading or trailing "/") are dropped. */
    public StorageReference child(String pathString) {
        // An empty pathString gives back this same path in this stub, whereas Firebase's child
        // rejects an empty path with IllegalArgumentException.
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(segment);
            }
        }
        return new StorageReference(root, joined.toString());
    }

    /**
     * Copies the object to the destination file. The copy runs on the main looper after this call
     * returns, so that the listeners added to the returned task hear of it, as they would of a
     * real download.
     */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask(new File(root, path), path, destinationFile);
        new Handler(Looper.getMainLooper()).post(task::run);
        return task;
    }
}
