/*
 * Runnable that calls the Listen activity's playAtSpeed with speed 1.0 and true each time it is
 * run.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/** 기본 속도(1.0)로 재생 */
public final class ListenPlayRunnable implements Runnable {

    private final ListenActivity activity;

    public ListenPlayRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playAtSpeed(1.0f, true);
    }
}
