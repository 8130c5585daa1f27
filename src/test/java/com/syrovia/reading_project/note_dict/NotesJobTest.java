/*
 * Launches the app under Robolectric and follows it into the reading and listening notebooks, the
 * grammar and example dictionaries and the paged grammar books, checking what each screen shows
 * and what it stores. Each test goes through open to start the app and tap a tile, then reaches
 * list rows through row, which forces a layout so view holders exist. Results are read back from
 * the app's own SQLite file elangDB.db through count, from the default shared preferences, and
 * from the shadows of WebView, MediaPlayer, the speech engine and Toast. setUp runs before every
 * launch, so each test meets a returning user with the one-time dialogs already dismissed.
 */
package com.syrovia.reading_project.note_dict;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovia.reading_project.Driver;
import com.syrovia.reading_project.mungram.Mun6;
import com.syrovia.reading_project.mungram.Mun9;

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

import app.notelist.NoteListenAdapter;
import app.notelist.NoteReadAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notebooks, the two dictionaries and the scanned grammar books, each reached from the app's
 * start through its tile on the category tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesJobTest {

    /** A returning user: the start's intro and update notices and the screens' tips were seen. */
    @Before
    public void setUp() {
        // Every clip of the audio pack lasts 0.8 s.
        Driver.playFiles(800);
        // These flags must be written before Driver.start, and commit writes them synchronously,
        // so the first screen already reads them when the app launches.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("firstUser", false).putBoolean("update0066", false)
                .putBoolean("vocalist_dial2", false).putBoolean("dictGramDialog", false)
                .putBoolean("dictVocaDialog", false).putBoolean("listen_autoplay51", false).commit();
    }

    /** Starts the app and taps the tile on the category tab with that title. */
    private static Driver open(String tab, String tile) {
        // clickText finds the tab by its visible title, while click takes a view id name; the tile
        // is tapped only after its tab is selected.
        Driver d = Driver.start();
        d.clickText(tab);
        d.click(tile);
        return d;
    }

    /**
     * The notebooks and both dictionaries use the same list id, so this one helper serves every
     * screen in this class.
     */
    private static RecyclerView list(Driver d) {
        return (RecyclerView) d.find("rv_vocalist");
    }

    private static View row(Driver d, int position) {
        RecyclerView rv = list(d);
        // The explicit measure and layout at 1080 by 10000 px bind enough rows that a holder
        // exists for the asked position; without a bound holder the lookup returns null and
        // itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns how many rows the query yields, so 1 means the word is stored once and 0 means it is
     * absent; it opens the same database file the app writes, in private mode 0.
     */
    private static int count(String sql, String... args) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("elangDB.db", 0, null);
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.getCount();
        }
    }

    /**
     * The grammar books show their pages in a WebView, so the last loaded URL tells which page is
     * on screen.
     */
    private static String lastUrl(Driver d) {
        return shadowOf((WebView) d.find("webview")).getLastLoadedUrl();
    }

    @Test
    public void readNotebookListsSentencesAndRevealsMeaningsAndWords() {
        Driver d = open("독해", "main_read_note");
        assertTrue(d.top() instanceof ReadNoteActivity);
        // A fresh notebook has 9 sentences remaining and 0 excluded; the excluded test below
        // expects 8 and 1 after one exclusion.
        assertTrue(d.screen().contains("남음 : 9   제외 : 0"));
        View first = row(d, 0);
        TextView han = first.findViewById(d.id("vocalist_tv_han"));
        assertEquals("She has lived in Seoul for ten years.",
                ((TextView) first.findViewById(d.id("vocalist_tv_eng"))).getText().toString());
        // Meanings start hidden; a tap on the sentence shows this one.
        assertEquals(View.INVISIBLE, han.getVisibility());
        first.performClick();
        assertEquals(View.VISIBLE, han.getVisibility());

        // 단어 shows the word slots; tapping one puts the word in the memorisation list.
        d.click("tv_vocatrans");
        TextView word = row(d, 0).findViewById(d.id("recycler_item_note_read_word1"));
        // The slot reads "word : meaning (note)", while the Voca table stores only the bare word,
        // so the queries below look up "lived".
        assertEquals("lived : 살았다 (live의 과거분사)", word.getText().toString());
        word.performClick();
        assertEquals(1, count("SELECT dan FROM Voca WHERE dan=?", "lived"));
        // The row is looked up again after the click so the slot checked is the one now bound at
        // position 0, not a view the list may have rebound.
        word = row(d, 0).findViewById(d.id("recycler_item_note_read_word1"));
        word.performClick();
        // A second tap on the same slot removes the word, so the slot toggles the word's
        // membership in the list.
        assertEquals(0, count("SELECT dan FROM Voca WHERE dan=?", "lived"));
        // A long press looks the word up in the web dictionary.
        word.performLongClick();
        d.settle();
        // The trailing ampersand shows that the query parameter ends exactly at the word.
        assertTrue(shadowOf((WebView) d.find("dict_webview")).getLastLoadedUrl().contains("query=lived&"));
        d.back();

        // 뜻 shows every meaning; with the sound on, a tap reads the sentence aloud.
        d.click("tv_meantrans");
        // Row 1 is checked because row 0 was already revealed by the earlier tap; this shows that
        // 뜻 reveals rows that were never tapped.
        assertEquals(View.VISIBLE, row(d, 1).findViewById(d.id("vocalist_tv_han")).getVisibility());
        d.click("img_vocalist_vol");
        row(d, 1).performClick();
        NoteReadAdapter adapter = (NoteReadAdapter) list(d).getAdapter();
        // The adapter reads the row's English sentence through its English speech engine, and the
        // shadow records the last text spoken.
        assertEquals("The book that I borrowed yesterday is very interesting.",
                shadowOf(adapter.tts.englishTts).getLastSpokenText());
    }

    @Test
    public void listenNotebookPlaysTheSentenceAudioOfTheDownloadedPack() throws IOException {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Writes one-byte files named a001.mp3 up to a999.mp3 and then a1000.mp3, e.g. i = 7 gives
        // a007.mp3; the notebook plays from this pack in the files directory.
        for (int i = 1; i <= 1000; i++) {
            File f = new File(files, String.format(i < 1000 ? "a%03d.mp3" : "a%d.mp3", i));
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) i});
            }
        }
        Driver d = open("듣기", "main_listen_continue");
        assertTrue(d.top() instanceof ListenNoteActivity);
        assertTrue(d.screen().contains("Hi, what would you like to drink?"));

        // With the sound on, a tap on a sentence plays its file from the pack.
        d.click("img_vocalist_vol");
        row(d, 0).performClick();
        NoteListenAdapter adapter = (NoteListenAdapter) list(d).getAdapter();
        MediaPlayer player = adapter.player;
        assertNotNull(player);
        // Row 0 maps to the first file of the pack, so the player's data source is the path of
        // a001.mp3.
        assertEquals(DataSource.toDataSource(new File(files, "a001.mp3").getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // Auto-play steps through the sentences and counts a pass when it wraps to the top.
        d.click("tv_autoplay").waitMs(11000);
        // With every clip lasting 0.8 s, the 11 s wait lets auto-play finish one pass and wrap to
        // the top, which sets the pass counter to 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(d.top()).getInt("lastnotelisten_ghlehr", 0));
        // Each sentence gets a new MediaPlayer, so after auto-play the adapter no longer holds the
        // player from the manual tap.
        assertTrue(adapter.player != player);
        d.click("tv_autoplay");
        // A second tap on the auto-play button stops the run by setting the adapter's paused flag.
        assertTrue(adapter.paused);
    }

    @Test
    public void grammarDictionaryFiltersCategoriesAndShowsTheirSentences() {
        Driver d = open("문법", "gram_dict");
        assertTrue(d.top() instanceof DictGramActivity);
        // Typing filters the grammar categories, and the first match for "to" is the to-infinitive
        // category.
        d.type("et_dict_gram", "to");
        View match = row(d, 0);
        assertEquals("to부정사", ((TextView) match.findViewById(d.id("vocalist_tv_eng"))).getText().toString());
        // A detail area with height 0 is a folded row; only the tapped match unfolds to show its
        // example sentences.
        assertEquals(0, row(d, 1).findViewById(d.id("linear_dict_gram")).getLayoutParams().height);

        match.findViewById(d.id("linear_dict_gram")).performClick();
        String shown = d.screen();
        assertTrue(shown, shown.contains("I decided to study English every morning."));
        assertTrue(shown, shown.contains("I want to visit London next year."));
    }

    @Test
    public void exampleDictionaryShowsTheSentencesWithTheWord() {
        Driver d = open("독해", "main_dict_read");
        assertTrue(d.top() instanceof DictVocaActivity);
        d.type("et_dict_gram", "Seoul");
        TextView first = row(d, 0).findViewById(d.id("vocalist_tv_eng"));
        assertTrue(first.getText().toString().startsWith("She has lived in Seoul for ten years."));
        // As in the grammar dictionary, a row other than the match stays folded at height 0.
        assertEquals(0, row(d, 1).findViewById(d.id("linear_dict_gram")).getLayoutParams().height);
        // The cross clears the search.
        d.click("et_dict_exit");
        assertEquals("", ((TextView) d.find("et_dict_gram")).getText().toString());
    }

    @Test
    public void mun6ShowsTheBookPageByPage() {
        Driver d = open("문법", "mun_btn_6");
        assertTrue(d.top() instanceof Mun6);
        // Pages are numbered from 0: two taps on next give page 2, prev gives 1, the move dialog
        // jumps straight to 12, and the index button returns to page 0.
        assertEquals("https://images.example/mun66/mun6_0.jpg", lastUrl(d));
        d.click("mun_btn_next").click("mun_btn_next");
        assertEquals("https://images.example/mun66/mun6_2.jpg", lastUrl(d));
        d.click("mun_btn_prev");
        assertEquals("https://images.example/mun66/mun6_1.jpg", lastUrl(d));
        d.click("mun_btn_move").type("dialog_name_et", "12").click("dialog_ok");
        assertEquals("https://images.example/mun66/mun6_12.jpg", lastUrl(d));
        d.click("mun_btn_index");
        assertEquals("https://images.example/mun66/mun6_0.jpg", lastUrl(d));
        d.back();
        // Leaving the book stores the current page under "mun6"; the index button put it at 0, so
        // 0 is read back rather than the default -1.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("mun6", -1));
    }

    @Test
    public void excludedSentenceLeavesTheReadingNotebookForGood() {
        Driver d = open("독해", "main_read_note");
        // Excluding the first sentence moves it from the remaining count to the excluded count and
        // drops it from the list.
        row(d, 0).findViewById(d.id("vocalist_btn_excl")).performClick();
        d.settle();
        assertTrue(d.screen().contains("남음 : 8   제외 : 1"));
        assertFalse(d.screen().contains("She has lived in Seoul for ten years."));
        // The exclusion is stored by the sentence's English text in the excludeNum column, which
        // is why it survives a reopen.
        assertEquals(1, count("SELECT excludeNum FROM excludeNoteReadTable WHERE excludeNum=?", "She has lived in Seoul for ten years."));

        // Going back and reopening the notebook shows that the header and the missing sentence
        // come from the stored exclusion, not from screen state.
        d.back();
        d.click("main_read_note");
        assertTrue(d.screen().contains("남음 : 8   제외 : 1"));
        assertFalse(d.screen().contains("She has lived in Seoul for ten years."));
    }

    /** A word slot checks its own word, whatever the slots of the other rows hold. */
    @Test
    public void aWordSlotTogglesItsOwnWord() {
        Driver d = open("독해", "main_read_note");
        // Every other row's first word is already in the memorisation list.
        NoteReadAdapter adapter = (NoteReadAdapter) list(d).getAdapter();
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("elangDB.db", 0, null);
        // Starts at 1 so that every row except row 0 has its first word stored, with "-" as the
        // meaning; the toggles on row 0 must still add and remove "lived" alone.
        for (int i = 1; i < adapter.items.size(); i++) {
            db.execSQL("INSERT INTO Voca(dan, mean) VALUES(?, ?)", new Object[]{adapter.items.get(i).dan1, "-"});
        }
        d.click("tv_vocatrans");
        row(d, 0).findViewById(d.id("recycler_item_note_read_word1")).performClick();
        assertEquals(1, count("SELECT dan FROM Voca WHERE dan=?", "lived"));
        row(d, 0).findViewById(d.id("recycler_item_note_read_word1")).performClick();
        assertEquals(0, count("SELECT dan FROM Voca WHERE dan=?", "lived"));
    }

    @Test
    public void searchesWithNoMatchLeaveEveryRowFolded() {
        Driver d = open("문법", "gram_dict");
        d.type("et_dict_gram", "없는문법");
        RecyclerView rv = list(d);
        // Every row of the filtered list, matching or not, must keep its detail area folded at
        // height 0.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            assertEquals(0, row(d, i).findViewById(d.id("linear_dict_gram")).getLayoutParams().height);
        }
        d.back();
        // Back returns to the start screen, where the reading tab is chosen and the example
        // dictionary opened in the same driver.
        d.clickText("독해").click("main_dict_read");
        d.type("et_dict_gram", "xylophone");
        rv = list(d);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            assertEquals(0, row(d, i).findViewById(d.id("linear_dict_gram")).getLayoutParams().height);
        }
    }

    @Test
    public void pagesOutsideTheBooksAreRefused() {
        Driver d = open("문법", "mun_btn_6");
        d.click("mun_btn_prev");
        // On page 0 the previous button refuses with a "first page" toast and the page stays at 0.
        assertEquals("첫 번째 페이지입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("https://images.example/mun66/mun6_0.jpg", lastUrl(d));
        // Page 16 and an empty entry are both refused with a "no such page" toast, so this book's
        // pages run from 0 to 15.
        d.click("mun_btn_move").type("dialog_name_et", "16").click("dialog_ok");
        assertEquals("없는 페이지입니다.", ShadowToast.getTextOfLatestToast());
        d.click("mun_btn_move").type("dialog_name_et", "").click("dialog_ok");
        assertEquals("없는 페이지입니다.", ShadowToast.getTextOfLatestToast());
        d.click("mun_btn_move").type("dialog_name_et", "15").click("dialog_ok");
        // From page 15 the next button refuses with a "last page" toast and the page stays at 15.
        d.click("mun_btn_next");
        assertEquals("마지막 페이지입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("https://images.example/mun66/mun6_15.jpg", lastUrl(d));
        d.back();

        d.click("mun_btn_9");
        assertTrue(d.top() instanceof Mun9);
        // The second book runs from 0 to 30: page 31 is refused and next from page 30 gives the
        // "last page" toast.
        d.click("mun_btn_move").type("dialog_name_et", "31").click("dialog_ok");
        assertEquals("없는 페이지입니다.", ShadowToast.getTextOfLatestToast());
        d.click("mun_btn_move").type("dialog_name_et", "30").click("dialog_ok");
        d.click("mun_btn_next");
        assertEquals("마지막 페이지입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("https://images.example/mun9/mun9_30.jpg", lastUrl(d));
    }
}
