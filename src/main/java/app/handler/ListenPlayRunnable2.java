/*
 * When run, takes the activity from the ListenSpeedTask it holds and calls playAtSpeed(1.0F, true)
 * on it.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;
import com.syrovia.reading_project.activitycategory.ListenActivity.ListenSpeedTask;

/**
 * Posted task that starts listening playback at normal speed.
 */
public final class ListenPlayRunnable2 implements Runnable {
    public final ListenSpeedTask task;

    public ListenPlayRunnable2(ListenSpeedTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The activity is read from the task when the runnable executes, not at construction, so
        // it reflects the task's field at that moment.
        ListenActivity activity = task.activity;
        // Passes true as the second argument, unlike ListenScrollRunnable.
        activity.playAtSpeed(1.0F, true);
    }
}
