/*
 * Runnable that moves the Read screen's scrollView back to its top-left corner, x and y both 0,
 * each time it runs.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.ReadActivity;

/** 스크롤을 맨 위로 */
public final class ReadScrollToTopTask implements Runnable {

    private final ReadActivity activity;

    public ReadScrollToTopTask(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.scrollView.scrollTo(0, 0);
    }
}
