/*
 * Scrolls the recycler to adapter.currentIndex itself, without advancing; the index is read
 * through the PlaybackHandler when the runnable runs.
 */
package app.notelist;

public final class RestartPlaybackRunnable implements Runnable {
    public final NoteListenAdapter.PlaybackHandler playback;

    public RestartPlaybackRunnable(NoteListenAdapter.PlaybackHandler playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        NoteListenAdapter adapter = playback.adapter;
        adapter.recycler.scrollToPosition(adapter.currentIndex);
    }
}
