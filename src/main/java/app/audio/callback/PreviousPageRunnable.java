/*
 * Runnable that asks the activity to prefetch audio for the page before AppState.pageIndex.
 */
package app.audio.callback;

import app.core.AppState;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class PreviousPageRunnable implements Runnable {
    public final AudioReadActivity activity;

    public final void run() {
        // The index is read when the runnable runs, not when it is built; on page 0 this passes
        // -1.
        this.activity.prefetchAudio(AppState.pageIndex - 1);
    }

    public PreviousPageRunnable(AudioReadActivity activity) {
        this.activity = activity;
    }
}
