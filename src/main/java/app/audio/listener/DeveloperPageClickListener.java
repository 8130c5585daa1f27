/*
 * Click handler whose single shared INSTANCE passes a fixed developer page URL to the tab
 * manager's store-opening method.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class DeveloperPageClickListener implements View.OnClickListener {
    public static final DeveloperPageClickListener INSTANCE = new DeveloperPageClickListener();

    @Override
    public final void onClick(View v) {
        int tabIndex = GramFragment.TAB_INDEX;
        AppState.application.tabManager.goToPlayStore("https://play.google.com/store/apps/developer?id=Example+Developer");
    }
}
