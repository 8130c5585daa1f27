/*
 * Stateless runnable shared through INSTANCE that starts the global media player, which must be
 * non-null when it runs.
 */
package app.audio.callback;

import app.core.AppState;

public final class StartPlayerRunnable implements Runnable {
    public static final StartPlayerRunnable INSTANCE = new StartPlayerRunnable();

    @Override
    public final void run() {
        AppState.mediaPlayer.start();
    }
}
