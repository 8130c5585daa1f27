/*
 * Runnable that, when run, calls ListenActivity.playAtSpeed at normal speed 1.0f with its flag set
 * to true, so it can be posted to a handler.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenDelayedRunnable implements Runnable {
    public final ListenActivity activity;

    public ListenDelayedRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.playAtSpeed(1.0f, true);
    }
}
