/*
 * Stops English speech at once, then lets the reader update its own state through onSpeechStopped.
 */
package app.core;

import android.view.View;

public final class StopSpeechClickListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        AppState.application.doNothing();
        reader.voicePlayer.englishTts.stop();
        reader.onSpeechStopped();
    }

    public StopSpeechClickListener(HomeTab reader) {
        this.reader = reader;
    }
}
