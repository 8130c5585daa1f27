/*
 * Resets the listen exercise to a fresh random item. Repeat and recording stop, all media players
 * are stopped, a new item is shown, the memo is cleared and focused, and speed returns to 1.0.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ClearInputClickListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        reader.stopListenRepeat();
        reader.listenRepeatHandler.removeMessages(1);
        reader.listenRepeatCount = 10;

        AppState.application.stopMediaPlayers();
        reader.stopListenRecording();
        reader.showRandomListen();

        // The hint texts are hidden only while no read recording is in progress.
        if(!reader.readRecording)
        {
            reader.listenHan.setVisibility(View.GONE);
            reader.listenEng.setVisibility(View.GONE);
            reader.listenView.setImageResource(R.drawable.ic_visibility_w_24dp);
        }

        reader.listenMemo.setText("");
        reader.focusEditText(reader.listenMemo);

        reader.setListenSpeed(1.0f, false);
    }

    public ClearInputClickListener(HomeTab reader) {
        this.reader = reader;
    }
}
