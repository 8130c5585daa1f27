/*
 * Speaks the reader's current modern sentence, picked by modernIndex, with the English engine.
 * QUEUE_FLUSH drops anything still queued or being spoken, and the parameters and utterance id are
 * both passed as null.
 */
package app.core;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.syrovia.reading_project.R;

public final class SpeakClickListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        try {
            reader.voicePlayer.englishTts.speak((CharSequence) reader.modernSentences.get(reader.modernIndex), TextToSpeech.QUEUE_FLUSH, null, null);
        }
        catch (NoSuchMethodError e) {
            // Platform without this speak overload: reset the speech engine and hide the category tab
            reader.voicePlayer.stopTts();
            reader.voicePlayer.initTts();
            AppState.application.bottomNav.getMenu().findItem(R.id.navigation_category).setVisible(false);
        }
    }

    public SpeakClickListener(HomeTab reader) {
        this.reader = reader;
    }
}
