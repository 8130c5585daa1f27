/*
 * Runnable that calls reload on the Refresher's host.
 */
package app.core;

public final class RefreshTask implements Runnable
{
    public final DialogHelper.Refresher owner;

    @Override
    public final void run() {
        owner.host.reload();
    }

    public RefreshTask(DialogHelper.Refresher owner) {
        this.owner = owner;
    }
}
