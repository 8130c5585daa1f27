/*
 * Plays the note one before adapter.currentIndex. For example, index 5 plays 4. The index is read
 * through the PlaybackHandler when run.
 */
package app.notelist;

public final class SeekBackRunnable implements Runnable {
    public final NoteListenAdapter.PlaybackHandler playback;

    public SeekBackRunnable(NoteListenAdapter.PlaybackHandler playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        NoteListenAdapter adapter = playback.adapter;
        adapter.playNote(adapter.currentIndex - 1);
    }
}
