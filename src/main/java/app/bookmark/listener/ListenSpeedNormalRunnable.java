/*
 * Runnable that puts the listening activity's playback back to speed 1.0 and passes true as
 * setPlaybackSpeed's second argument.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenSpeedNormalRunnable implements Runnable {
    public final ListenBookmarkActivity activity;

    @Override
    public final void run() {
        activity.setPlaybackSpeed(1.0F, true);
    }

    public ListenSpeedNormalRunnable(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
