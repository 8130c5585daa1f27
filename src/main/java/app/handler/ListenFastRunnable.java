/*
 * Runnable that, when run, makes the ListenSpeedTask's activity play at speed 1.0 with the second
 * argument true.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;
import com.syrovia.reading_project.activitycategory.ListenActivity.ListenSpeedTask;

public final class ListenFastRunnable implements Runnable {
    public final ListenSpeedTask task;

    public ListenFastRunnable(ListenSpeedTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ListenActivity activity = task.activity;
        // ListenScrollRunnable makes the same call but passes false as the second argument.
        activity.playAtSpeed(1.0F, true);
    }
}
