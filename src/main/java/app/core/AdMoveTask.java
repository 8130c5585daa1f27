/*
 * Runnable that looks up a string resource and then has the main activity's tab manager hide the
 * activity's admobBanner and readdownBanner views.
 */
package app.core;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;

public final class AdMoveTask implements Runnable {
    public final MainActivity activity;

    public AdMoveTask(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.getString(R.string.kaad_toastmove);
        this.activity.tabManager.hideAdViews(this.activity.admobBanner, this.activity.readdownBanner);
    }
}
