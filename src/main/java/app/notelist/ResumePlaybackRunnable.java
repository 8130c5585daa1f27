/*
 * Calls adapter.playNote with adapter.currentIndex, read through the PlaybackHandler when run
 * rather than when the runnable is built.
 */
package app.notelist;

public final class ResumePlaybackRunnable implements Runnable {
    public final NoteListenAdapter.PlaybackHandler playback;

    public ResumePlaybackRunnable(NoteListenAdapter.PlaybackHandler playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        NoteListenAdapter adapter = playback.adapter;
        adapter.playNote(adapter.currentIndex);
    }
}
