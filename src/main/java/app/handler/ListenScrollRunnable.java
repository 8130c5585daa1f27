/*
 * Runnable that, when run, makes the ListenScrollTask's activity play at speed 1.0 with the second
 * argument false, unlike ListenFastRunnable, which passes true.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;
import com.syrovia.reading_project.activitycategory.ListenActivity.ListenScrollTask;

public final class ListenScrollRunnable implements Runnable {
    public final ListenScrollTask task;

    public ListenScrollRunnable(ListenScrollTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ListenActivity activity = task.activity;
        activity.playAtSpeed(1.0F, false);
    }
}
