/*
 * Runnable that asks the main activity's tab manager to refresh; tabManager must already be set
 * when it runs.
 */
package app.core;

import com.syrovia.reading_project.MainActivity;

public final class MainRefreshTask implements Runnable {
    public final MainActivity activity;

    public MainRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.tabManager.refresh();
    }
}
