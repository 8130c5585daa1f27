/*
 * A Runnable the loop posts for each replay tick. It calls playNote with playIndex as read when it
 * runs, not when it was posted.
 */
package app.notelist;

public final class PlayNoteTask implements Runnable {
    public final NoteListenAdapter.PlaybackHandler handler;

    public PlayNoteTask(NoteListenAdapter.PlaybackHandler playbackHandler) {
        this.handler = playbackHandler;
    }

    @Override
    public final void run() {
        final NoteListenAdapter useCaseAdapter = this.handler.adapter();
        useCaseAdapter.playNote(useCaseAdapter.playIndex);
    }
}
