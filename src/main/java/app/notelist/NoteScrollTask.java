/*
 * A Runnable posted by the loop's repeat branch. It scrolls the list to currentIndex plus
 * repeatCount, the position the loop just gave to playIndex.
 */
package app.notelist;

public final class NoteScrollTask implements Runnable {
    public final NoteListenAdapter.PlaybackHandler handler;

    public NoteScrollTask(NoteListenAdapter.PlaybackHandler playbackHandler) {
        this.handler = playbackHandler;
    }

    @Override
    public final void run() {
        final NoteListenAdapter adapter = this.handler.adapter();
        adapter.recycler.scrollToPosition(adapter.currentIndex + adapter.repeatCount);
    }
}
