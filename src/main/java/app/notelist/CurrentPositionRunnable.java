/*
 * Plays the note at adapter.currentIndex, reading the index when run through the PlaybackHandler
 * given to the constructor.
 */
package app.notelist;

public final class CurrentPositionRunnable implements Runnable {
    public final NoteListenAdapter.PlaybackHandler playback;

    public CurrentPositionRunnable(NoteListenAdapter.PlaybackHandler playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        NoteListenAdapter adapter = playback.adapter;
        adapter.playNote(adapter.currentIndex);
    }
}
