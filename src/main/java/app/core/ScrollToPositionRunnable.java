/*
 * Runnable that scrolls VocaImageActivity's webView vertically to scrollSize. The value is read
 * when the runnable runs, not when it is built, so a value set after posting is the one used.
 */
package app.core;

import com.syrovia.reading_project.VocaImageActivity;

public final class ScrollToPositionRunnable implements Runnable {
    public final VocaImageActivity activity;

    public ScrollToPositionRunnable(VocaImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VocaImageActivity activity = this.activity;
        activity.webView.scrollTo(0, activity.scrollSize);
    }
}
