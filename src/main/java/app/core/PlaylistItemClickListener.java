/*
 * Stops idiom auto-play, then opens the web dictionary for the entry in idiomWords at the reader's
 * current idiomIndex.
 */
package app.core;

import android.view.View;

public final class PlaylistItemClickListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        reader.stopIdiomAuto();
        reader.voicePlayer.showWebDictionary(reader.idiomWords.get(reader.idiomIndex));
    }

    public PlaylistItemClickListener(HomeTab reader) {
        this.reader = reader;
    }
}
