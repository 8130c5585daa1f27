/*
 * Restores speak-mode defaults: speed 1.2, repeat count 0, repeat and speed-up off, and auto-play
 * off with its gray icon.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ResetSettingsClickListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        reader.speakRepeatHandler.removeMessages(1);
        reader.speakSpeed = 1.2f;
        reader.setSpeakSpeed(1.2f, true);
        reader.speakRepeatCount = 0;
        reader.speakRepeatOn = false;
        reader.speakSpeedUp = false;
        // After the pending repeat messages are cleared, one message 1 is sent right away, so the
        // repeat handler runs once with the reset state.
        reader.speakRepeatHandler.sendEmptyMessage(1);
        reader.speakAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
        reader.speakPlayHandler.removeMessages(1);
        reader.speakAutoOn = false;
    }

    public ResetSettingsClickListener(HomeTab reader) {
        this.reader = reader;
    }
}
