/*
 * Speak-mode counterpart of the listen reset: drops queued speak-repeat messages, restores speed
 * 1.0, turns repeat off and sets the count to 10.
 */
package app.core;

import android.view.View;

public final class AutoScrollStopListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        reader.speakRepeatHandler.removeMessages(1);
        reader.setSpeakSpeed(1.0f, true);
        reader.speakRepeatOn = false;
        reader.speakRepeatCount = 10;
    }

    public AutoScrollStopListener(HomeTab reader) {
        this.reader = reader;
    }
}
