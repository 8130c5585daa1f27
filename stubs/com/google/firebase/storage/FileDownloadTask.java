package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Firebase Storage's FileDownloadTask (the SDK is not served here): copies an object
 * (a file under the stand-in's storage folder) to a local file in 64 KiB steps, reporting the bytes
 * copied so far and the object's size to the progress listeners after each step, then succeeds. A
 * missing object, or a copy that cannot be made, fails with the exception.
 */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final File source;
    private final String path;
    private final File destination;

    FileDownloadTask(File source, String path, File destination) {
        this.source = source;
        this.path = path;
        this.destination = destination;
    }

    /** Runs on the main looper (StorageReference.getFile posts it). */
    void run() {
        if (!source.isFile()) {
            fail(new FileNotFoundException("No object at " + path));
            return;
        }
        long total = source.length();
        long transferred = 0;
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                transferred += n;
                reportProgress(new TaskSnapshot(transferred, total));
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        succeed(new TaskSnapshot(transferred, total));
    }

    /** The state of a download: bytes copied so far and the object's size. */
    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
