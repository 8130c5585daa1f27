/*
 * Runnable that scrolls activity.binding.scrollView back to x 0, y 0, so the top of the grammar
 * content shows whenever it runs.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.GramActivity;

/**
 * 문법 화면 스크롤을 최상단으로 이동
 */
public final class GramScrollToTop implements Runnable {
    public final GramActivity activity;

    public GramScrollToTop(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.scrollView.scrollTo(0, 0);
    }
}
