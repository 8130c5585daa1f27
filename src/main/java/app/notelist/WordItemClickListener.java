/*
 * On a row tap, speaks the row's mun aloud unless autoPlayVolume is set, and reveals the meaning
 * view that meanTrans hid.
 */
package app.notelist;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.core.AppState;

public class WordItemClickListener implements View.OnClickListener {
    private final NoteReadAdapter.WordItemHolder holder;
    private final NoteReadAdapter adapter;

    public WordItemClickListener(NoteReadAdapter.WordItemHolder holder, NoteReadAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AppState.application.doNothing();
        // Uses the holder's current adapter position, so the tap reads the right item even after
        // earlier rows are removed.
        String primaryResult = adapter.items.get(holder.getAdapterPosition()).mun;
        String secondaryResult = adapter.items.get(holder.getAdapterPosition()).han;
        // QUEUE_FLUSH drops any speech still queued, so only this word is spoken.
        if (!adapter.autoPlayVolume) adapter.tts.englishTts.speak(primaryResult, TextToSpeech.QUEUE_FLUSH, null, null);
        if (holder.hanView.getVisibility() == View.INVISIBLE) holder.hanView.setVisibility(View.VISIBLE);
    }
}
