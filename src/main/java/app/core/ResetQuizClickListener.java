/*
 * Click handler that picks a new random vocabulary item on HomeTab and then speaks it. speakVoca
 * runs after showRandomVoca, so the new selection is in place first.
 */
package app.core;

import android.view.View;

public final class ResetQuizClickListener implements View.OnClickListener {
    public final HomeTab host;

    public ResetQuizClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        AppState.application.doNothing();
        host.showRandomVoca();
        host.speakVoca();
    }
}
