/*
 * Scrolls the recycler one row past adapter.currentIndex, reading both from the PlaybackHandler's
 * adapter each time it runs.
 */
package app.notelist;

public final class AdvancePlaybackRunnable implements Runnable {
    public final NoteListenAdapter.PlaybackHandler playback;

    public AdvancePlaybackRunnable(NoteListenAdapter.PlaybackHandler playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        NoteListenAdapter adapter = playback.adapter;
        adapter.recycler.scrollToPosition(adapter.currentIndex + 1);
    }
}
