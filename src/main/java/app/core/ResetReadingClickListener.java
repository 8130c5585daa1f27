/*
 * Click handler that resets the writing exercise. It stops English speech, hides the English text
 * and resets its eye icon, clears the memo, shows a random writing item and puts focus back in the
 * memo.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ResetReadingClickListener implements View.OnClickListener {
    public final HomeTab host;

    public ResetReadingClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        AppState.application.doNothing();
        host.voicePlayer.englishTts.stop();
        host.writeEng.setVisibility(View.GONE);
        host.writeView.setImageResource(R.drawable.ic_visibility_w_24dp);
        host.writeMemo.setText("");
        host.showRandomWrite();
        host.focusEditText(host.writeMemo);
    }
}
