/*
 * Runnable that deletes the given file when run, ignoring the boolean result of File.delete.
 */
package app.audio.callback;

import java.io.File;

public final class DeleteFileRunnable2 implements Runnable {
    public final File file;

    public final void run() {
        File file = this.file;

        file.delete();
    }

    public DeleteFileRunnable2(File file) {
        this.file = file;
    }
}
