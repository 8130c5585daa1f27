package app.core;

/**
 * Posted work that restarts the app through the restarter's host.
 */
public final class ActivityRefreshTask implements Runnable
{
    public final VoicePlayer.Restarter owner;

    @Override
    public final void run() {
        owner.host.restartApp(Globals.application);
    }

    public ActivityRefreshTask(VoicePlayer.Restarter owner) {
        this.owner = owner;
    }
}
