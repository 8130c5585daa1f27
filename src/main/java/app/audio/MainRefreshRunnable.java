/*
 * Shared runnable that asks the main activity's tab manager to refresh, passing it the activity
 * held in AppState.application.
 */
package app.audio;

import app.core.AppState;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.helper.PurchaseActivity;

public final class MainRefreshRunnable implements Runnable {
    /**
     * Holds no state, so this single instance can be posted any number of times.
     */
    public static final MainRefreshRunnable instance = new MainRefreshRunnable();

    @Override
    public final void run() {
        int n = PurchaseActivity.NO_RESULT;
        MainActivity activity = AppState.application;
        activity.tabManager.refresh(activity);
    }
}
