/*
 * Checks the five bookmark review screens (reading, writing, grammar, listening, speaking), each
 * opened from MainActivity by selecting a category tab and tapping its bookmark tile. Sentences
 * are starred either by clicking through the reading screen or by star(), which copies asset JSON
 * items straight into the star tables of elangDB.db. Tests then assert on the shown texts, the
 * text handed to the English TTS, the player's data source, and row counts in the star and Voca
 * tables. setUp runs before each test: it makes every clip 0.8 s long, marks the user as
 * returning, blocks billing binding and clears the static adRemoved flag.
 */
package com.syrovia.reading_project.bookmark;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.syrovia.reading_project.Driver;
import com.syrovia.reading_project.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.core.AppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The five bookmark screens, each reached from the app's start through its tab's bookmark tile
 * after sentences were starred on the reading screen or with the same INSERT as the practice
 * screens' star.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkJobTest {

    /** The category tabs: 듣기, 문법, 독해, ..., 작문·말하기. */
    private static final int LISTENING = 0, GRAMMAR = 1, READ = 2, WRITING = 6;

    /**
     * star() appends dan1..dan15 and hae1..hae15 to either list, so reading rows bind 6 + 30 = 36
     * values and listening rows 5 + 30 = 35.
     */
    private static final String READ_COLUMNS = "mun, han, won, byeon, gram, gram_key";
    private static final String LISTEN_COLUMNS = "mun, han, file_num, mun_no, dialog_no";

    /** A returning user on a phone without the Play Store's billing service (so a free user). */
    @Before
    public void setUp() {
        // Every clip of the audio pack lasts 0.8 s.
        Driver.playFiles(800);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("firstUser", false).putBoolean("update0066", false).commit();
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        // The flag is static: another test class may have left it set.
        AppState.adRemoved = false;
    }

    /**
     * Opens and parses the whole asset on every call. IO and JSON errors are rethrown unchecked,
     * so callers need not declare IOException; the key must name a top-level array.
     */
    private static JSONArray asset(String name, String key) {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray(key);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject readItem(int i) throws JSONException {
        // The i-th item of the read_dan1 array; an index past its end throws JSONException.
        return asset("read.json", "read_dan1").getJSONObject(i);
    }

    private static JSONObject listenItem(int i) throws JSONException {
        return asset("listen.json", "listen_tab").getJSONObject(i);
    }

    private static SQLiteDatabase db() {
        // Opens the app's elangDB.db in private mode (0) with no cursor factory, the database
        // whose tables the screens read and the tests write.
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("elangDB.db", 0, null);
    }

    /** Stars items of an asset list in a star table, column for column as the star buttons do. */
    private static void star(String table, String columns, JSONArray items, int... indexes) throws JSONException {
        StringBuilder cols = new StringBuilder(columns);
        // Adds dan1, hae1, ..., dan15, hae15, thirty column names in total.
        for (int n = 1; n <= 15; n++) {
            cols.append(", dan").append(n).append(", hae").append(n);
        }
        // Each column name doubles as the JSON key read from the item, so every item must hold all
        // of them; getString throws on a missing one.
        String[] names = cols.toString().split(", ");
        for (int i : indexes) {
            Object[] values = new Object[names.length];
            StringBuilder marks = new StringBuilder();
            for (int c = 0; c < names.length; c++) {
                // Values go through "?" placeholders; only the table and column names are
                // concatenated into the SQL.
                values[c] = items.getJSONObject(i).getString(names[c]);
                marks.append(c == 0 ? "?" : ", ?");
            }
            db().execSQL("INSERT INTO " + table + "(" + cols + ") VALUES(" + marks + ");", values);
        }
    }

    private static int count(String sql, String... args) {
        // Counts rows matching the query; try-with-resources closes the cursor.
        try (Cursor c = db().rawQuery(sql, args)) {
            return c.getCount();
        }
    }

    /** The audio pack the listening screens play from: a file per sentence, known to the player. */
    private static void audioPack(String... names) throws IOException {
        for (String name : names) {
            // One file per sentence, named file_num plus ".mp3" in filesDir, holding three bytes.
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp3");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
        }
    }

    private static DataSource audio(String name) {
        // Built from the same path the screen plays, so equals compares it with the player's
        // recorded data source.
        return DataSource.toDataSource(new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp3").getPath());
    }

    private static String text(Driver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** The text of a view that may be hidden. */
    private static String hidden(Driver d, String id) {
        // Goes through the top activity's findViewById instead of Driver.find, so a view that is
        // currently hidden can still be read.
        return ((TextView) d.top().findViewById(d.id(id))).getText().toString();
    }

    private static String spoken() {
        // The last text handed to the English TTS held by the application's tab manager.
        return shadowOf(AppState.application.tabManager.englishTts).getLastSpokenText();
    }

    /** Selects the tab and taps its bookmark tile. */
    private static void open(Driver d, int tab, String tile) {
        ((TabLayout) d.find("layout_tab")).getTabAt(tab).select();
        // settle lets the tab change finish before the tile is tapped.
        d.settle().click(tile);
    }

    /** Jumps with the move dialog to question n (1-based). */
    private static void moveTo(Driver d, int n) {
        d.click("bottom_btn_move");
        d.type("dialog_name_et", String.valueOf(n));
        d.click("dialog_ok");
    }

    @Test
    public void readBookmarksReviewTheStarredSentences() throws JSONException {
        Driver d = Driver.start();
        // The first two sentences are starred on the reading screen, which is left with the
        // second one's answer shown.
        open(d, READ, "main_reading");
        d.clickText("확인");
        d.click("btn_page");
        d.clickText("확인");
        d.click("bookmark");
        d.click("bottom_btn_re");
        d.click("btn_page");
        d.click("bookmark");
        // Back returns to MainActivity, where the reading tab's bookmark tile is shown.
        d.back();
        d.click("main_read_bookmark");
        assertTrue(d.top() instanceof ReadBookmarkActivity);
        assertEquals(readItem(0).getString("mun"), text(d, "mun_tv"));
        // The answer button reads position over list size: the first of two starred sentences
        // gives "(1 / 2)".
        assertEquals("정답 보기\n (1 / 2)", text(d, "btn_page"));

        // The hint shows the translation a word at a time; the speaker reads the sentence.
        d.click("listen_hint");
        // One hint tap reveals the translation's first word with its trailing space.
        assertEquals("그녀는 ", text(d, "mun_hint"));
        d.click("speak_sound");
        assertEquals(readItem(0).getString("mun"), spoken());

        d.click("btn_page");
        assertEquals("She has lived in Seoul for ten years.", text(d, "bottom_tv_mun"));
        assertEquals(readItem(0).getString("han"), text(d, "bottom_tv_hae"));
        assertEquals("문법 : 현재완료", text(d, "bottom_tv_category"));
        assertEquals("lived : 살았다 (live의 과거분사)", text(d, "bottom_tv_0"));
        // The fourth word chip is GONE for this sentence.
        assertEquals(View.GONE, d.top().findViewById(d.id("bottom_tv_3")).getVisibility());
        // A word chip goes into the word book.
        d.click("bottom_tv_0");
        // Tapping a chip stores its word as exactly one Voca row.
        assertEquals(1, count("SELECT dan FROM Voca WHERE dan=?", "lived"));

        // bottom_btn_re moves to the next bookmarked sentence.
        d.click("bottom_btn_re");
        assertEquals("정답 보기\n (2 / 2)", text(d, "btn_page"));
        assertEquals(readItem(1).getString("mun"), text(d, "mun_tv"));

        d.click("btn_page");
        // moveTo takes a 1-based number, so 1 returns to the first sentence.
        moveTo(d, 1);
        assertEquals("정답 보기\n (1 / 2)", text(d, "btn_page"));
        assertEquals(readItem(0).getString("mun"), text(d, "mun_tv"));
    }

    @Test
    public void writeBookmarksReviewTheStarredSentences() throws JSONException {
        Driver d = Driver.start();
        star("star_write", READ_COLUMNS, asset("read.json", "read_dan1"), 0, 1);
        open(d, WRITING, "main_write_bookmark");
        assertTrue(d.top() instanceof WriteBookmarkActivity);
        assertEquals(readItem(0).getString("han"), text(d, "mun_tv"));
        assertEquals("정답 보기\n (1 / 2)", text(d, "btn_page"));

        // The hint shows the English answer a word at a time, a long press all of it.
        d.click("listen_hint");
        d.click("listen_hint");
        // Two hint taps reveal two English words, "She has ".
        assertEquals("She has ", text(d, "mun_hint"));
        d.longClick("listen_hint");
        assertEquals(readItem(0).getString("mun"), text(d, "mun_hint"));
        d.click("speak_sound");
        assertEquals(readItem(0).getString("mun"), spoken());

        d.click("btn_page");
        assertEquals("Seoul : 서울", text(d, "bottom_tv_1"));
        d.click("bottom_tv_1");
        assertEquals(1, count("SELECT dan FROM Voca WHERE dan=?", "Seoul"));

        // The star is on for a bookmarked sentence; tapping it takes the sentence out.
        d.click("bookmark");
        // The first sentence's row is gone and the second remains: 2 - 1 = 1.
        assertEquals(0, count("SELECT mun FROM star_write WHERE mun=?", readItem(0).getString("mun")));
        assertEquals(1, count("SELECT mun FROM star_write"));

        d.click("bottom_btn_re");
        assertEquals("정답 보기\n (2 / 2)", text(d, "btn_page"));
        // Moving on clears the previous hint.
        assertEquals("", hidden(d, "mun_hint"));
        assertEquals(readItem(1).getString("han"), text(d, "mun_tv"));
    }

    @Test
    public void grammarBookmarksReviewTheStarredSentences() throws JSONException {
        Driver d = Driver.start();
        star("star_gram", READ_COLUMNS, asset("read.json", "read_dan1"), 0, 1);
        open(d, GRAMMAR, "gram_bookmark");
        assertTrue(d.top() instanceof GramBookmarkActivity);
        // The question is the changed sentence without its markers.
        assertEquals("She has live in Seoul for ten years.", text(d, "mun_tv"));
        d.click("speak_sound");
        assertEquals(readItem(0).getString("mun"), spoken());

        d.click("btn_page");
        assertEquals("She has lived in Seoul for ten years.", text(d, "bottom_tv_mun"));
        assertEquals("year : 해, 년", text(d, "bottom_tv_2"));
        d.click("bottom_tv_2");
        assertEquals(1, count("SELECT dan FROM Voca WHERE dan=?", "year"));

        d.click("bottom_btn_re");
        assertEquals("정답 보기\n (2 / 2)", text(d, "btn_page"));
        d.click("btn_page");
        moveTo(d, 1);
        assertEquals("정답 보기\n (1 / 2)", text(d, "btn_page"));
    }

    @Test
    public void listenBookmarksPlayAndReviewTheStarredSentences() throws JSONException, IOException {
        // Both starred listening items need their audio file for the player.
        audioPack(listenItem(0).getString("file_num"), listenItem(1).getString("file_num"));
        Driver d = Driver.start();
        star("star_listen", LISTEN_COLUMNS, asset("listen.json", "listen_tab"), 0, 1);
        open(d, LISTENING, "main_listen_bookmark");
        assertTrue(d.top() instanceof ListenBookmarkActivity);
        ListenBookmarkActivity screen = (ListenBookmarkActivity) d.top();
        assertEquals("정답 보기\n (1 / 2)", text(d, "btn_page"));

        // The sentence is heard first; the hint shows it a word at a time.
        d.click("listen_sound2");
        assertTrue(screen.mediaPlayer.isPlaying());
        // The first sentence plays its own file_num clip.
        assertEquals(audio(listenItem(0).getString("file_num")), shadowOf(screen.mediaPlayer).getDataSource());
        d.click("listen_hint");
        // The listening screen writes its hint into mun_tv, not into a separate hint view.
        assertEquals("Hi, ", text(d, "mun_tv"));

        d.click("btn_page");
        d.clickText("확인");
        assertEquals(listenItem(0).getString("mun"), text(d, "bottom_tv_mun"));
        assertEquals(listenItem(0).getString("han"), text(d, "bottom_tv_hae"));
        // One chip per word of the sentence.
        assertEquals(listenItem(0).getString("mun").split(" ").length, ((ViewGroup) d.find("flowlayout")).getChildCount());

        d.click("bookmark");
        assertEquals(1, count("SELECT mun FROM star_listen"));

        d.click("bottom_btn_re");
        assertEquals("정답 보기\n (2 / 2)", text(d, "btn_page"));
        assertEquals("", hidden(d, "mun_tv"));
    }

    @Test
    public void speakBookmarksPlayAndReviewTheStarredSentences() throws JSONException, IOException {
        audioPack(listenItem(0).getString("file_num"), listenItem(1).getString("file_num"));
        Driver d = Driver.start();
        star("star_speak", LISTEN_COLUMNS, asset("listen.json", "listen_tab"), 0, 1);
        // The speaking tile sits on the same WRITING tab as the writing tile.
        open(d, WRITING, "main_speak_bookmark");
        assertTrue(d.top() instanceof SpeakBookmarkActivity);
        SpeakBookmarkActivity screen = (SpeakBookmarkActivity) d.top();
        assertEquals(listenItem(0).getString("han"), text(d, "mun_tv"));

        d.click("listen_sound2");
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(audio(listenItem(0).getString("file_num")), shadowOf(screen.mediaPlayer).getDataSource());
        d.click("listen_hint");
        assertEquals("Hi, ", text(d, "mun_hint"));
        d.longClick("listen_hint");
        assertEquals(listenItem(0).getString("mun"), text(d, "mun_hint"));

        d.click("btn_page");
        d.clickText("확인");
        assertEquals(listenItem(0).getString("mun"), text(d, "bottom_tv_mun"));
        assertEquals(listenItem(0).getString("mun").split(" ").length, ((ViewGroup) d.find("flowlayout")).getChildCount());

        d.click("bookmark");
        assertEquals(1, count("SELECT mun FROM star_speak"));

        moveTo(d, 2);
        assertEquals("정답 보기\n (2 / 2)", text(d, "btn_page"));
        assertEquals(listenItem(1).getString("han"), text(d, "mun_tv"));
    }

    /** With nothing starred, each bookmark tile shows the notice and the screen closes. */
    @Test
    public void emptyBookmarkListsCloseWithANotice() {
        Driver d = Driver.start();
        // Each pair is a tab index and the tile on that tab; both writing and speaking tiles are
        // on WRITING.
        Object[][] tiles = {{READ, "main_read_bookmark"}, {WRITING, "main_write_bookmark"},
                {GRAMMAR, "gram_bookmark"}, {LISTENING, "main_listen_bookmark"}, {WRITING, "main_speak_bookmark"}};
        for (Object[] tile : tiles) {
            // Clearing toasts first stops an earlier tile's notice from satisfying this tile's
            // check.
            ShadowToast.reset();
            open(d, (Integer) tile[0], (String) tile[1]);
            assertEquals("북마크 된 문제가 없습니다.", ShadowToast.getTextOfLatestToast());
            // The screen closes itself, leaving MainActivity on top for the next tab selection.
            assertTrue(d.top() instanceof MainActivity);
        }
    }

    /**
     * A position kept from a longer list (sentences were un-starred elsewhere since) opens each
     * bookmark screen at its first sentence.
     */
    @Test
    public void aPositionPastTheListOpensAtTheFirstBookmark() throws JSONException, IOException {
        // Only the first listening item is starred, so only its file is needed.
        audioPack(listenItem(0).getString("file_num"));
        Driver d = Driver.start();
        star("star_read", READ_COLUMNS, asset("read.json", "read_dan1"), 0);
        star("star_write", READ_COLUMNS, asset("read.json", "read_dan1"), 0);
        star("star_gram", READ_COLUMNS, asset("read.json", "read_dan1"), 0);
        star("star_listen", LISTEN_COLUMNS, asset("listen.json", "listen_tab"), 0);
        star("star_speak", LISTEN_COLUMNS, asset("listen.json", "listen_tab"), 0);
        // The third value is the default-preferences key holding that screen's saved position.
        Object[][] tiles = {{READ, "main_read_bookmark", "readBookmark"}, {WRITING, "main_write_bookmark", "writeBookmark"},
                {GRAMMAR, "gram_bookmark", "gramBookmark"}, {LISTENING, "main_listen_bookmark", "listenBookmark"},
                {WRITING, "main_speak_bookmark", "speakBookmark"}};
        for (Object[] tile : tiles) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putInt((String) tile[2], 3).commit();
            open(d, (Integer) tile[0], (String) tile[1]);
            // The tile name in the message shows which screen failed.
            assertEquals(tile[1] + "", "정답 보기\n (1 / 1)", text(d, "btn_page"));
            d.back();
        }
    }

    /**
     * Un-starring the sentence on screen takes it out of the list the next visit loads, starring
     * it again puts it back, and the position kept for the next visit moves back by each removal
     * (here two, from the third sentence to the first).
     */
    @Test
    public void unstarredSentencesLeaveTheList() throws JSONException {
        Driver d = Driver.start();
        // Stars the first three reading sentences.
        star("star_read", READ_COLUMNS, asset("read.json", "read_dan1"), 0, 1, 2);
        open(d, READ, "main_read_bookmark");
        d.click("btn_page");
        d.click("bottom_btn_re");
        // The second sentence is now shown with its answer.
        d.click("btn_page");
        // The star of the second sentence: off, on again, off.
        d.click("bookmark");
        assertEquals(0, count("SELECT mun FROM star_read WHERE mun=?", readItem(1).getString("mun")));
        d.click("bookmark");
        assertEquals(1, count("SELECT mun FROM star_read WHERE mun=?", readItem(1).getString("mun")));
        d.click("bookmark");
        // Off, on, off leaves the second sentence removed: 3 - 1 = 2 rows.
        assertEquals(2, count("SELECT mun FROM star_read"));
        d.click("bottom_btn_re");
        d.back();
        assertTrue(d.top() instanceof MainActivity);

        d.click("main_read_bookmark");
        // Reopened, the list has two rows and starts at the first sentence.
        assertEquals("정답 보기\n (1 / 2)", text(d, "btn_page"));
        assertEquals(readItem(0).getString("mun"), text(d, "mun_tv"));
        d.click("btn_page");
        d.click("bottom_btn_re");
        // The next sentence after the first is now the third item, since the second was removed.
        assertEquals(readItem(2).getString("mun"), text(d, "mun_tv"));
    }
}
