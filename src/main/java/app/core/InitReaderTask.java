/*
 * Runnable that replaces the main activity's audioController with a newly constructed HomeTab each
 * time it runs.
 */
package app.core;

import com.syrovia.reading_project.MainActivity;

public final class InitReaderTask implements Runnable {
    public final MainActivity activity;

    public InitReaderTask(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.audioController = new HomeTab();
    }
}
