package app.handler;

import com.syrovia.reading_project.activitycategory.WriteActivity;

/**
 * Runnable that scrolls the WriteActivity's scrollView back to its top-left corner, position 0,0,
 * whenever it runs.
 */
public final class WriteScrollTopRunnable implements Runnable {
    public final WriteActivity activity;

    public WriteScrollTopRunnable(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.scrollView.scrollTo(0, 0);
    }
}
