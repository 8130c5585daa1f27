/*
 * Plays the note repeatCount places past currentIndex; with currentIndex 4 and repeatCount 2,
 * playNote receives 6. Both values are read when the runnable runs.
 */
package app.notelist;

public final class SeekForwardRunnable implements Runnable {
    public final NoteListenAdapter.PlaybackHandler playback;

    public SeekForwardRunnable(NoteListenAdapter.PlaybackHandler playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        NoteListenAdapter adapter = playback.adapter;
        adapter.playNote(adapter.currentIndex + adapter.repeatCount);
    }
}
