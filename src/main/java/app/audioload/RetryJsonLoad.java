/*
 * Runnable posted by RetryJsonFailHandler that restarts the quiet JSON download through that
 * handler's loader, starting again from the named bucket.
 */
package app.audioload;

public final class RetryJsonLoad implements Runnable {
    public final RetryJsonFailHandler task;
    public final String jsonName;

    public RetryJsonLoad(RetryJsonFailHandler task, String jsonName) {
        this.task = task;
        this.jsonName = jsonName;
    }

    @Override
    public final void run() {
        task.owner.loadJsonData(jsonName);
    }
}
