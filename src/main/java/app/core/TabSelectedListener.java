/*
 * Remembers the chosen tab by writing its position to the tabLayout preference each time a tab is
 * selected. Unselecting or reselecting a tab does nothing.
 */
package app.core;

import app.audio.AppSettings;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final DialogHelper owner;

    public TabSelectedListener(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        AppSettings prefs;
        // Positions 0 to 6 are stored as they are; for example, selecting the third tab writes 2.
        // Any other position returns without saving, so an eighth tab at position 7 would not be
        // remembered.
        switch (tab.getPosition()) {
            case 0:
                prefs = this.owner.app;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the selection callback does not wait on storage.
                prefs.prefs.edit().putInt("tabLayout", 0).apply();
                return;
            case 1:
                prefs = this.owner.app;
                prefs.prefs.edit().putInt("tabLayout", 1).apply();
                return;
            case 2:
                prefs = this.owner.app;
                prefs.prefs.edit().putInt("tabLayout", 2).apply();
                return;
            case 3:
                prefs = this.owner.app;
                prefs.prefs.edit().putInt("tabLayout", 3).apply();
                return;
            case 4:
                prefs = this.owner.app;
                prefs.prefs.edit().putInt("tabLayout", 4).apply();
                return;
            case 5:
                prefs = this.owner.app;
                prefs.prefs.edit().putInt("tabLayout", 5).apply();
                return;
            case 6:
                prefs = this.owner.app;
                prefs.prefs.edit().putInt("tabLayout", 6).apply();
                return;
            default:
                return;

        }
    }
}
