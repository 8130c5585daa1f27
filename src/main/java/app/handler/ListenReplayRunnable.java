/*
 * Runnable that replays the Listen audio by calling playAtSpeed with speed 1.0 and true on every
 * run.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/** 기본 속도(1.0)로 재생 */
public final class ListenReplayRunnable implements Runnable {

    private final ListenActivity activity;

    public ListenReplayRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playAtSpeed(1.0f, true);
    }
}
