/*
 * When run, plays again at normal speed 1.0, passing true as the second argument just as the
 * slow-rate click does.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenRateResetRunnable implements Runnable {
    private final ListenActivity activity;

    public ListenRateResetRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.playAtSpeed(1.0F, true);
    }
}
