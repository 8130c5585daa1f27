/*
 * Drives the app from its start into the Quotes area through Driver and checks, against the
 * bundled quote data and the default shared preferences, what a user sees and what is stored.
 * setUp marks the user as returning before every test, so no start dialog covers the screen; only
 * the guide test turns its flag back on. Tests switch pages with the TabLayout, reach the list of
 * the page shown through the pager's adapter with list, and press the heart in a row with heart.
 * favourites counts rows of favoriteTable in the application's writable database, while toast
 * texts and spoken text are read back from Robolectric's shadows.
 */
package com.syrovia.reading_project;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AppState;
import app.quote.adapter.QuoteTabAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quotes jobs from the app's start: the categories of quote.json in the Quotes area with the
 * tab and each list's position kept, and the favourites (❤fav) with the long press that speaks.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesJobTest {
    /**
     * Tab index of the hope category, used to select the tab, as the value expected under
     * quotetabLayout and as the pager's item after the restart.
     */
    private static final int HOPE = 53;
    private static final String HOPE_LAST = "Where there is a path, someone hoped first.";
    /**
     * First quote of the adversity tab, the tab selected when nothing is saved; whether it is on
     * screen tells which tab's list is showing.
     */
    private static final String ADVERSITY_FIRST = "Rough seas are where sailors learn to steer.";

    /**
     * Default preferences of the test application; the assertions read the app's saved tab and
     * scroll position from here.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // commit writes synchronously, so the flags are in place before Driver starts the app in
        // the test.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A returning user who has seen the start's dialogs and the quote guide.
        prefs.edit().putBoolean("firstUser", false).putBoolean("update0066", false)
                .putBoolean("quoteDial", false).commit();
    }

    // ---- the jobs ----

    @Test
    public void categoriesListTheirQuotesAndKeepTabAndPosition() {
        // With no tab saved yet, the Quotes area opens on the adversity tab, as the next
        // assertions check.
        Driver d = quotes();
        TabLayout tabs = (TabLayout) d.find("layout_quote_tab");
        // The tab count follows the categories in the bundled quote data, so it changes whenever
        // categories are added or removed.
        assertEquals(73, tabs.getTabCount());
        assertEquals("adversity", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue(d.screen().contains(ADVERSITY_FIRST));

        tabs.getTabAt(HOPE).select();
        // settle lets the pager and its fragment catch up with the tab change; list reads the
        // fragment's view, which must exist by then.
        d.settle();
        RecyclerView list = list(d);
        // Hope holds 12 quotes, so position 11 is its last row.
        assertEquals(12, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(11);
        // Smooth scrolling runs on the main looper; 3000 ms lets it finish and lets the position
        // be written before it is read.
        d.waitMs(3000);
        // sheet_hope keeps the first visible row the list was left at; after scrolling to the end
        // it must be above 0, though its exact value depends on how many rows fit the screen.
        int kept = prefs.getInt("sheet_hope", 0);
        assertTrue(kept > 0);
        // The -1 default makes a missing quotetabLayout key fail instead of matching a real tab.
        assertEquals(HOPE, prefs.getInt("quotetabLayout", -1));

        // The next start opens the Quotes area on the same tab, scrolled where the list was left.
        d.stack.get(0).pause().stop().destroy();
        // A new Driver starts the app again, so the tab and position it shows can only come from
        // what the preferences kept.
        Driver again = quotes();
        assertEquals(HOPE, ((ViewPager) again.find("quote_pager")).getCurrentItem());
        // The restored list must show exactly the saved row first, not merely some row below the
        // top.
        assertEquals(kept, ((LinearLayoutManager) list(again).getLayoutManager()).findFirstVisibleItemPosition());
        // The adversity quote's absence shows the pager did not fall back to the first-visit tab.
        assertFalse(again.screen().contains(ADVERSITY_FIRST));
    }

    /**
     * Long press, save, listing and removal run in one test because each step works on the
     * favourite the step before it stored.
     */
    @Test
    public void heartSavesToFavouritesWhichListAndRemoveThemAndLongPressSpeaks() {
        Driver d = quotes();
        // The first child of the adversity list is its first quote; the long press is expected to
        // speak it with the tab manager's English engine.
        list(d).getChildAt(0).performLongClick();
        assertEquals(ADVERSITY_FIRST, shadowOf(AppState.application.tabManager.englishTts).getLastSpokenText());

        // Row 0 holds the same adversity quote, so saving it adds one favoriteTable row with that
        // text.
        heart(list(d), 0);
        assertEquals("\u2764fav에 저장했습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, favourites(ADVERSITY_FIRST));

        ((TabLayout) d.find("layout_quote_tab")).getTabAt(0).select();
        // Tab 0 is the favourites tab; after settling, list returns that page's list, which now
        // holds the one saved quote.
        d.settle();
        RecyclerView fav = list(d);
        assertEquals(1, fav.getAdapter().getItemCount());
        assertTrue(d.screen().contains(ADVERSITY_FIRST));

        // The heart on the favourites list removes the quote; settle lets the adapter drop the row
        // before its count is read.
        heart(fav, 0);
        d.settle();
        assertEquals(0, favourites(ADVERSITY_FIRST));
        assertEquals(0, fav.getAdapter().getItemCount());
        assertEquals("\u2764fav에서 삭제했습니다.", ShadowToast.getTextOfLatestToast());
    }

    // ---- rules and error paths ----

    @Test
    public void aQuoteIsSavedOnceAndAnEmptyFavouriteTabListsNothing() {
        Driver d = quotes();
        // The same row is hearted twice; the second press shows the already-saved toast instead of
        // inserting again.
        heart(list(d), 1);
        heart(list(d), 1);
        assertEquals("이미 \u2764fav에 저장된 Quote입니다.", ShadowToast.getTextOfLatestToast());
        // Counting the whole table, not just rows for one text, also shows neither press saved any
        // other quote.
        assertEquals(1, DatabaseUtils.queryNumEntries(AppState.application.writableDb, "favoriteTable"));

        // Emptying the table directly, outside the app, leaves the favourites tab with nothing to
        // list.
        AppState.application.writableDb.delete("favoriteTable", null, null);
        ((TabLayout) d.find("layout_quote_tab")).getTabAt(0).select();
        d.settle();
        // An empty favourites tab leaves its list with no adapter at all rather than an adapter of
        // 0 items.
        assertEquals(null, list(d).getAdapter());
    }

    @Test
    public void firstVisitShowsTheGuideOnceAndItsButtonOpensTheStore() {
        // Turning quoteDial back on makes this visit count as the first, so the guide dialog
        // appears.
        prefs.edit().putBoolean("quoteDial", true).commit();
        Driver d = quotes();
        assertTrue(d.screen().contains("학습 안내"));
        d.clickText("Quotes 앱 다운받기");
        // outside collects the intents the app sent outside itself; the last one is the store page
        // the guide's button opened.
        Intent store = d.outside.get(d.outside.size() - 1);
        // The intent is bound to the store app's package and carries a developer page link.
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        // The true default makes a missing key fail, so this shows the button wrote false and the
        // guide will not show again.
        assertFalse(prefs.getBoolean("quoteDial", true));
    }

    // ---- helpers ----

    private static Driver quotes() {
        // Starts the app and opens the Quotes area through the navigation item named
        // navigation_quotes.
        return Driver.start().menu("navigation_quotes");
    }

    /** The list of the quote tab on the screen. */
    private static RecyclerView list(Driver d) {
        ViewPager pager = (ViewPager) d.find("quote_pager");
        // Reaches the current page's fragment through QuoteTabAdapter's fragments array and finds
        // its R.id.rv list; the fragment's view must already exist, so call this only after the
        // page is shown and settled.
        return ((QuoteTabAdapter) pager.getAdapter()).fragments[pager.getCurrentItem()].getView().findViewById(R.id.rv);
    }

    /**
     * row is a child index among the rows laid out on screen, not an adapter position, so only
     * visible rows can be hearted.
     */
    private static void heart(RecyclerView list, int row) {
        ((TextView) list.getChildAt(row).findViewById(R.id.quote_tv_fav)).performClick();
    }

    private static long favourites(String quote) {
        // The quote is bound as an argument, so commas and quotation marks in its text need no
        // escaping.
        return DatabaseUtils.queryNumEntries(AppState.application.writableDb, "favoriteTable", "quotes = ?", new String[]{quote});
    }
}
