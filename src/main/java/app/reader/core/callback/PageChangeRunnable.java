/*
 * Calls prefetchAudio on the stored activity with pageIndex + 1 when run; both fields are final,
 * so one instance always asks for the same page.
 */
package app.reader.core.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

/**
 * Prefetches the page after pageIndex, which is fixed when the runnable is created, not read when
 * it runs.
 */
public final class PageChangeRunnable implements Runnable {
    public final AudioReadActivity activity;
    public final int pageIndex;

    public final void run() {
        // For pageIndex 4 the call is prefetchAudio(5).
        this.activity.prefetchAudio(this.pageIndex + 1);
    }

    public PageChangeRunnable(AudioReadActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }
}
