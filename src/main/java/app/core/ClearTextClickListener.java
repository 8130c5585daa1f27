/*
 * Click handler that clears the reading memo, stops English speech, and hides the read container
 * with its eye icon reset. It then loads a new random reading and returns focus to the memo.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ClearTextClickListener implements View.OnClickListener {
    public final HomeTab host;

    public ClearTextClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        AppState.application.doNothing();
        host.readMemo.setText("");
        host.voicePlayer.englishTts.stop();
        host.readCont.setVisibility(View.GONE);
        host.readView.setImageResource(R.drawable.ic_visibility_w_24dp);
        host.showRandomRead();
        // Focus comes last, so it lands on the memo after the new reading is shown.
        host.focusEditText(host.readMemo);
    }
}
