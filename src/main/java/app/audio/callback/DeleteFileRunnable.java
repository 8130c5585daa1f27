/*
 * Runnable that deletes one file when run; the result of delete is ignored.
 */
package app.audio.callback;

import java.io.File;

public final class DeleteFileRunnable implements Runnable {
    public final File file;

    public DeleteFileRunnable(File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        this.file.delete();
    }
}
