/*
 * Writes the tab position to the shared settings prefs on every selection; unselect and reselect
 * do nothing, so only a change of tab is saved.
 */
package app.quote.adapter;

import app.core.AppState;
import app.util.StringUtils;

import com.google.android.material.tabs.TabLayout;

/**
 * Saves the selected quote tab under "quotetabLayout", the page QuoteTabsSetup opens next time.
 */
public class QuoteTabListener implements TabLayout.OnTabSelectedListener {
    public final QuoteTabsSetup owner;

    public QuoteTabListener(QuoteTabsSetup owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // getPosition is zero-based, so reordering the tabs makes a saved value reopen a different
        // page.
        StringUtils.putInt(AppState.application.settings.prefs, "quotetabLayout", tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
