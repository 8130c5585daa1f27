/*
 * Runnable that calls activity.playAtSpeed(1.0f, true), with the same true flag the reset clicks
 * pass along with 1.2f.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/**
 * 재생 속도를 1.0으로 설정
 */
public final class ListenRunnable implements Runnable {
    public final ListenActivity activity;

    public ListenRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.playAtSpeed(1.0f, true);
    }
}
