/*
 * When run, scrolls the listen screen's scroll view back to its top-left corner, at x 0 and y 0.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenScrollTopRunnable implements Runnable {
    private final ListenActivity activity;

    public ListenScrollTopRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.scrollView.scrollTo(0, 0);
    }
}
