/*
 * Implements all three TabLayout callbacks with empty bodies, so selecting, unselecting or
 * reselecting a tab while this listener is attached runs no code.
 */
package app.quote.adapter;

import com.google.android.material.tabs.TabLayout;

/**
 * The first listener QuoteTabsSetup attaches to the quote tabs: it is there while the saved page
 * is restored and does nothing.
 */
public class QuietTabListener implements TabLayout.OnTabSelectedListener {
    public final QuoteTabsSetup owner;

    public QuietTabListener(QuoteTabsSetup owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
