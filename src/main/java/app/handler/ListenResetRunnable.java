/*
 * Runnable that replays the ListenScrollTask's activity at its stored playbackSpeed rather than a
 * fixed speed, with the second argument false.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;
import com.syrovia.reading_project.activitycategory.ListenActivity.ListenScrollTask;

public final class ListenResetRunnable implements Runnable {
    public final ListenScrollTask task;

    public ListenResetRunnable(ListenScrollTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ListenActivity activity = task.activity;
        // playbackSpeed is read when the runnable runs, so a change made after it was created
        // still applies.
        activity.playAtSpeed(activity.playbackSpeed, false);
    }
}
