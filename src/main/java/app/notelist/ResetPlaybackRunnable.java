/*
 * Scrolls the NoteListenAdapter's recycler back to position 0, reaching it through the
 * PlaybackHandler given at construction.
 */
package app.notelist;

public final class ResetPlaybackRunnable implements Runnable {
    public final NoteListenAdapter.PlaybackHandler playback;

    public ResetPlaybackRunnable(NoteListenAdapter.PlaybackHandler playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        playback.adapter.recycler.scrollToPosition(0);
    }
}
