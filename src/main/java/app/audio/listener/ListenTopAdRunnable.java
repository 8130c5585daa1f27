/*
 * Runnable bound to a ListenFragment that passes the fragment binding's adView and bannerAdTop
 * views to the tab manager's hideAdViews. Because it touches views, it has to run on the main
 * thread.
 */
package app.audio.listener;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;

import app.core.AppState;
import app.core.DialogHelper;

public final class ListenTopAdRunnable implements Runnable {
    public final ListenFragment owner;

    public ListenTopAdRunnable(ListenFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ListenFragment f = this.owner;
        DialogHelper m = AppState.application.tabManager;
        AdView adView = f.binding.adView;
        f.getString(R.string.kaad_listentop);
        // Both ad views are handled in one call, so the top banner and the standard ad view are
        // changed together.
        m.hideAdViews(adView, f.binding.bannerAdTop);
    }
}
