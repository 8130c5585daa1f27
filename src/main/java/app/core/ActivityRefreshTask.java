/*
 * Runnable that has the Restarter's host restart the app, passing the shared application instance
 * held in AppState.
 */
package app.core;

public final class ActivityRefreshTask implements Runnable
{
    public final DialogHelper.Restarter owner;

    @Override
    public final void run() {
        owner.host.restartApp(AppState.application);
    }

    public ActivityRefreshTask(DialogHelper.Restarter owner) {
        this.owner = owner;
    }
}
