/*
 * When run, sets the activity's playback speed to 1.0 with the flag true. This is the same call
 * the listening start and reset click handlers make.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenStartRunnable implements Runnable {

    public final ListenBookmarkActivity activity;

    public ListenStartRunnable(ListenBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setPlaybackSpeed(1.0f, true);
    }
}
