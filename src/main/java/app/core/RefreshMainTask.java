/*
 * Runnable that has the activity held by its MainAdListener owner run initViews again.
 */
package app.core;

import com.syrovia.reading_project.MainActivity;

public final class RefreshMainTask implements Runnable {
    public final MainAdListener owner;

    public RefreshMainTask(MainAdListener owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.activity.initViews();
    }
}
