package app.core;

/**
 * Posted work that reloads the refresher's host.
 */
public final class RefreshTask implements Runnable
{
    public final VoicePlayer.Refresher owner;

    @Override
    public final void run() {
        owner.host.reload();
    }

    public RefreshTask(VoicePlayer.Refresher owner) {
        this.owner = owner;
    }
}
