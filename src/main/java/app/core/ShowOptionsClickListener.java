/*
 * Click handler that stops the idiom auto mode before opening the vocabulary popup, anchored to
 * the clicked view, with false as its flag.
 */
package app.core;

import android.view.View;

public final class ShowOptionsClickListener implements View.OnClickListener {
    public final HomeTab host;

    public ShowOptionsClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        host.stopIdiomAuto();
        host.showVocaPopup(v, false);
    }
}
