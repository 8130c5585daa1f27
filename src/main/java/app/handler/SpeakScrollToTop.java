/*
 * Runnable that scrolls activity.binding.scrollView back to x 0, y 0, so the top of the
 * conversation content shows whenever it runs.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

/**
 * 회화 화면 스크롤을 상단으로 이동
 */
public final class SpeakScrollToTop implements Runnable {
    public final SpeakActivity activity;

    public SpeakScrollToTop(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.scrollView.scrollTo(0, 0);
    }
}
