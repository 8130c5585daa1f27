/*
 * Runs the Words tab's screens from the app's start through Driver and checks their effect on the
 * Voca table of elangDB.db, the default preferences, AppState fields, toasts and spoken text.
 * setUp marks every tip as seen and creates Voca if it is missing, so save can insert words before
 * the app opens; tests that need a tip on screen close it with closeTip. row forces the word book
 * list through layout before reading rows, and editPreference changes settings through the real
 * preference dialogs. count and save open the database file the word screens work on by its name.
 */
package com.syrovia.reading_project;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syrovia.reading_project.helper.SettingActivity;
import com.syrovia.reading_project.service.ToastService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

import app.core.AppState;
import app.notelist.VocaListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Words tab's jobs from the app's start: flashcards of the saved words, adding a word by hand,
 * a word book as a list, words with pictures, word toasts while other apps are used, and the
 * settings the word screens read; then the error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WordsJobTest {
    /**
     * The test application, set in setUp; db and defaults both derive from it.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A returning user: the start's intro and update notices and the word screens' tips were
        // seen before.
        defaults().edit().putBoolean("firstUser", false).putBoolean("update0066", false)
                .putBoolean("vocaDial", false).putBoolean("vocalist_dial2", false)
                .putBoolean("vocaImglist_dial2", false).commit();
        // Created here because save runs before Driver starts the app; IF NOT EXISTS leaves an
        // existing table untouched.
        db().execSQL("CREATE TABLE IF NOT EXISTS Voca(dan char(30) not null, mean char(50));");
    }

    // ---- the jobs ----

    @Test
    public void flashcardsShowSavedWordsFlipSpeakSeekAndDelete() {
        // Inserted in this order; the flashcards show them in the same order, apple on page 0,
        // river on 1 and cloud on 2.
        save("apple", "사과");
        save("river", "강");
        save("cloud", "구름");
        Driver d = words().click("main_voca_amgi");
        // The cast fails the test if the flashcards did not open on top.
        VocaActivity cards = (VocaActivity) d.top();

        assertEquals("apple", text(page(cards), R.id.tv1));
        // Meanings start hidden; a tap on the card shows them.
        assertEquals(View.INVISIBLE, page(cards).findViewById(R.id.tv2).getVisibility());
        // tap sends a touch sequence to the pager rather than a click.
        tap(cards.viewPager);
        assertEquals(View.VISIBLE, page(cards).findViewById(R.id.tv2).getVisibility());

        // Sound is switched on before moving right, so the move to page 1 speaks river; the
        // toggle's state is kept under toastSound.
        d.click("toggle_soundOnOff").click("btnRight");
        assertEquals(1, cards.viewPager.getCurrentItem());
        assertEquals("river", shadowOf(cards.speechManager.englishTts).getLastSpokenText());
        assertTrue(defaults().getBoolean("toastSound", false));

        ((SeekBar) d.find("seekBar")).setProgress(2);
        // The seek bar at progress 2 points at the third card; settle delivers the change before
        // btnStart, and the screen then shows 3 / 3 and speaks cloud.
        d.settle().click("btnStart");
        assertEquals("3 / 3", text(d.topWindow(), R.id.page_num));
        assertEquals("cloud", shadowOf(cards.speechManager.englishTts).getLastSpokenText());

        // toggle_amgi on the shown card removes cloud from Voca, leaving apple and river.
        d.click("toggle_amgi");
        assertEquals(0, count("SELECT * FROM Voca WHERE dan=?", "cloud"));
        assertEquals(2, count("SELECT * FROM Voca"));
    }

    @Test
    public void addWordByHandAndSeeItInTheList() {
        save("apple", "사과");
        Driver d = words().click("main_voca_amgi");
        // Both fields of the add dialog are filled before OK; the toast shows the word and meaning
        // joined by " : " after a line break.
        d.click("btnAddVoca").type("et_add_dan", "river").type("et_add_mean", "강").click("add_dialog_ok");

        assertEquals("암기장에 ★추가\nriver : 강", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("SELECT * FROM Voca WHERE dan=? AND mean=?", "river", "강"));
        // Going back and opening the flashcards again reloads them from Voca, so the new word is
        // second, after apple.
        d.back().click("main_voca_amgi");
        assertEquals(2, ((VocaActivity) d.top()).wordList.size());
        assertEquals("river", ((VocaActivity) d.top()).wordList.get(1).title);
    }

    @Test
    public void wordBookListPickMeaningToggleExcludeAutoPlayAndRestart() {
        // rb_toeic and tv_mode_1 choose a word book and its mode, saved as vocaListMode 10.
        Driver d = words().click("main_voca").click("rb_toeic").click("tv_mode_1");

        assertTrue(d.top() instanceof VocaListActivity);
        assertEquals(10, defaults().getInt("vocaListMode", 0));
        // The counter shows remaining and excluded words: 6 and 0 for this book before any
        // exclusion.
        assertTrue(d.screen().contains("남음 : 6   제외 : 0"));
        // The first row's English is kept to check the exclusion below; its meaning starts hidden.
        String first = text(row(d, 0), R.id.vocalist_tv_eng);
        assertEquals(View.INVISIBLE, row(d, 0).findViewById(R.id.vocalist_tv_han).getVisibility());

        d.click("tv_meantrans");
        assertEquals(View.VISIBLE, row(d, 0).findViewById(R.id.vocalist_tv_han).getVisibility());

        // Excluding row 0 stores its English in excludeVocaListTable and drops it from the list,
        // so the counter becomes 5 and 1 and another word moves up to row 0.
        row(d, 0).findViewById(R.id.vocalist_btn_excl).performClick();
        d.settle();
        assertTrue(d.screen().contains("남음 : 5   제외 : 1"));
        assertEquals(1, count("SELECT * FROM excludeVocaListTable WHERE excludeNum=?", first));
        assertFalse(text(row(d, 0), R.id.vocalist_tv_eng).equals(first));

        VocaListAdapter adapter = (VocaListAdapter) list(d).getAdapter();
        // The adapter has a row past its last word, at position words.size(), holding the
        // vocalist_btn_last button; with 5 words left that is position 5.
        row(d, adapter.words.size()).findViewById(R.id.vocalist_btn_last).performClick();
        assertEquals(1, defaults().getInt("lastvoca_ghlehr10", 0));

        d.click("img_vocalist_vol").click("tv_autoplay");
        // Auto play waits behind the tip dialog; after closing it, 1100 ms gives time for the
        // first word to be spoken and the label to change.
        closeTip(d);
        d.waitMs(1100);
        assertEquals(" 중지 ", text(d.topWindow(), R.id.tv_autoplay));
        // Any word still in the list passes, so the check does not depend on which row was played
        // first.
        assertTrue(adapter.words.contains(shadowOf(adapter.tts.englishTts).getLastSpokenText()));
    }

    @Test
    public void wordsWithPicturesShowImageSearchSpeakAndSave() {
        Driver d = words().click("main_voca_image").click("tv_mode_1");
        // cntNum indexes the shown word in both wordList and meanList.
        VocaImageActivity pictures = (VocaImageActivity) d.top();

        String word = pictures.wordList.get(pictures.cntNum);
        String meaning = pictures.meanList.get(pictures.cntNum);
        assertEquals(word + " : " + meaning, text(d.topWindow(), R.id.tv_vocaimg_dan));
        String url = shadowOf((WebView) d.find("webview")).getLastLoadedUrl();
        // The search text is the word and only the first comma-separated meaning, e.g. apple with
        // 사과, 과일 gives apple 사과; startsWith leaves room for more query parameters after it.
        assertTrue(url, url.startsWith("https://www.google.com/search?q=" + word + " " + meaning.split(",")[0] + "&tbm=isch"));
        // The shown word is spoken by the dialog helper's English engine when the screen opens.
        assertEquals(word, shadowOf(pictures.dialogHelper.englishTts).getLastSpokenText());

        // Saving from the picture screen uses the same Voca row and toast as the flashcards' add
        // dialog.
        d.click("tv_vocaimg_amgi");
        assertEquals(1, count("SELECT * FROM Voca WHERE dan=?", word));
        assertEquals("암기장에 ★추가\n" + word + " : " + meaning, ShadowToast.getTextOfLatestToast());

        d.click("tv_vocaimg_auto");
        assertEquals("Stop", text(d.topWindow(), R.id.tv_vocaimg_auto));
        // Auto mode relabels the button Stop and leaves message 1 queued on vocaReadHandler for
        // the next word.
        assertTrue(pictures.vocaReadHandler.hasMessages(1));
    }

    @Test
    public void wordToastsStartServiceShowSavedWordsAndStop() {
        save("apple", "사과");
        Driver d = words().click("main_toast");
        closeTip(d);
        // One saved word gives the service something to show; the tip is closed first, then an
        // interval of 5 and a duration of 3 are typed.
        d.type("toast_et_term", "5").type("toast_et_long", "3").click("toast_btn_start");

        // services holds weak references to started services; the last one is the ToastService,
        // reached with get.
        ToastService service = (ToastService) d.services.get(d.services.size() - 1).get();
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        // The first toast appears at once, and the word and its meaning are spoken by two separate
        // engines.
        assertEquals("apple : 사과", ShadowToast.getTextOfLatestToast());
        assertEquals("apple", shadowOf(service.englishTts).getLastSpokenText());
        assertEquals("사과", shadowOf(service.koreanTts).getLastSpokenText());
        assertEquals(5, defaults().getInt("initTerm", 0));
        assertEquals("토스트 메시지 종료", text(d.topWindow(), R.id.toast_btn_start));
        // Keeping the first Toast object and waiting 5100 ms, just past an interval of 5, shows a
        // new toast was made rather than the old one kept.
        Toast first = ShadowToast.getLatestToast();
        d.waitMs(5100);
        assertNotSame(first, ShadowToast.getLatestToast());

        // Pressing again stops the service by itself, empties services, sets checkPlay and
        // restores the start label.
        d.click("toast_btn_start");
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(d.services.isEmpty());
        assertTrue(defaults().getBoolean("checkPlay", false));
        assertEquals("토스트 메시지 시작", text(d.topWindow(), R.id.toast_btn_start));
    }

    @Test
    public void settingsReachTheFieldsTheWordScreensRead() {
        save("apple", "사과");
        Driver d = words().click("main_voca_amgi");
        d.click("btnSetting");
        // The settings screen opens from the flashcards' btnSetting.
        assertTrue(d.top() instanceof SettingActivity);
        // The settings keep working after a garbage collection (their listener is held weakly).
        for (WeakReference<Object> probe = new WeakReference<>(new Object()); probe.get() != null; ) {
            // Loops until a throwaway weakly held object is collected, which shows a collection
            // has actually run; one System.gc call does not guarantee that.
            System.gc();
        }

        editPreference(d, "textSizeUp", "40");
        editPreference(d, "autoVocaList", "5");
        // Each value passes through the dialog's OK and reaches AppState as an int at once.
        assertEquals(40, AppState.textSizeUp);
        assertEquals(5, AppState.autoVocaList);

        d.back().click("main_voca_amgi");
        TextView word = page((VocaActivity) d.top()).findViewById(R.id.tv1);
        // getTextSize is in pixels, so the 40 sp setting is multiplied by scaledDensity before
        // comparing.
        assertEquals(40 * app.getResources().getDisplayMetrics().scaledDensity, word.getTextSize(), 0.01);
    }

    // ---- the error paths ----

    @Test
    public void emptySavedWordsShowTheToastAndOpenNothing() {
        Driver d = words().click("main_voca_amgi");
        // With Voca empty the flashcards do not open: the toast shows and MainActivity stays on
        // top.
        assertEquals("암기장에 단어가 없습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top() instanceof MainActivity);

        // Reset so the next assertion can only pass on a toast made by the following click.
        ShadowToast.reset();
        d.click("main_toast");
        assertEquals("암기장에 단어가 없습니다.", ShadowToast.getTextOfLatestToast());
        // The toast dialog's start label is absent, so the dialog did not open either.
        assertFalse(d.screen().contains("토스트 메시지 시작"));
    }

    @Test
    public void addingASavedWordAgainIsRefused() {
        save("apple", "사과");
        Driver d = words().click("main_voca_amgi");
        // Adding apple again with the same meaning shows the refusal and leaves a single row.
        d.click("btnAddVoca").type("et_add_dan", "apple").type("et_add_mean", "사과").click("add_dialog_ok");

        assertEquals("암기장에 있는 단어입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("SELECT * FROM Voca WHERE dan=?", "apple"));
    }

    @Test
    public void toastDialogNeedsIntervalAndDuration() {
        save("apple", "사과");
        Driver d = words().click("main_toast");
        closeTip(d);

        d.click("toast_btn_start");
        // Missing fields are reported in order: the interval first, then the duration once an
        // interval is typed.
        assertEquals("메시지 간격을 넣어주세요.", ShadowToast.getTextOfLatestToast());
        d.type("toast_et_term", "5").click("toast_btn_start");
        assertEquals("지속 시간을 넣어주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.services.isEmpty());
        // With a true default, this only shows checkPlay was not set to false; no service started.
        assertTrue(defaults().getBoolean("checkPlay", true));
    }

    @Test
    public void emptyTextSizeSettingFallsBackTo16() {
        save("apple", "사과");
        Driver d = words().click("main_voca_amgi");
        d.click("btnSetting");

        editPreference(d, "textsize_ji", "");
        // An empty textsize_ji value falls back to 16 for both the main and the sub text size
        // rather than failing to parse.
        assertEquals(16, AppState.mainTextSize);
        assertEquals(16, AppState.subTextSize);
    }

    @Test
    public void picturesNeedANetwork() {
        // With the network off through the Driver, the picture tile shows the connection toast and
        // its screen, with its 시작 text, does not open.
        Driver d = words().network(false);

        d.click("main_voca_image");
        assertEquals("데이터 연결이 필요합니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(d.screen().contains("시작"));
    }

    // ---- helpers ----

    /** Starts the app and opens the Words tab. */
    private static Driver words() {
        return Driver.start().clickText("단어");
    }

    /** Closes the one-time tip dialog a dialog or button shows on its first use. */
    private static void closeTip(Driver d) {
        d.clickText("확인");
    }

    /** The card the pager shows. */
    private static View page(VocaActivity cards) {
        // viewCache maps a page index to the view built for it, so this reads the current item's
        // card.
        return cards.wordAdapter.viewCache.get(cards.viewPager.getCurrentItem());
    }

    /** A short touch on the card, as a finger tap. */
    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart with 2 px of movement stay within a tap's slop and well short of
        // a long press.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 102, 100, 0));
    }

    private static RecyclerView list(Driver d) {
        return (RecyclerView) d.find("rv_vocalist");
    }

    private static View row(Driver d, int position) {
        // RecyclerView creates holders only during layout, so the list is measured exactly 1080 ×
        // 10000 px and laid out before a holder is asked for; the tall height lets every row of
        // the word book be laid out, and findViewHolderForAdapterPosition returns null for a
        // position that was not.
        RecyclerView rv = list(d);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the setting's row on the settings screen, enters the value and presses OK. */
    private static void editPreference(Driver d, String key, String value) {
        SettingActivity settings = (SettingActivity) d.top();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.setting_fragment);
        EditTextPreference preference = (EditTextPreference) fragment.findPreference(key);
        ListView rows = fragment.getView().findViewById(android.R.id.list);
        // performItemClick on that list position opens the EditText dialog; settle shows it,
        // android.R.id.edit takes the value and button1 is the dialog's OK.
        int position = indexOf(fragment, preference);
        rows.performItemClick(null, position, position);
        d.settle();
        ((EditText) d.topWindow().findViewById(android.R.id.edit)).setText(value);
        d.topWindow().findViewById(android.R.id.button1).performClick();
        d.settle();
    }

    private static int indexOf(PreferenceFragment fragment, EditTextPreference preference) {
        // Compares by identity over the root adapter, whose positions also count category headers,
        // so the result matches the ListView's positions; an unknown preference throws with its
        // key.
        for (int i = 0; i < fragment.getPreferenceScreen().getRootAdapter().getCount(); i++) {
            if (fragment.getPreferenceScreen().getRootAdapter().getItem(i) == preference) {
                return i;
            }
        }
        throw new IllegalArgumentException(preference.getKey());
    }

    private void save(String word, String meaning) {
        // Bound arguments let the Korean meanings and any quotation marks go in without escaping.
        db().execSQL("INSERT INTO Voca(dan, mean) VALUES(?, ?)", new Object[]{word, meaning});
    }

    private int count(String sql, String... args) {
        // Returns the number of matching rows and closes the cursor even if getCount throws.
        Cursor c = db().rawQuery(sql, args);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    private SQLiteDatabase db() {
        // Opens elangDB.db by name in the app's private storage, the file whose rows the word
        // screens show and change, as the assertions after the clicks check.
        return app.openOrCreateDatabase("elangDB.db", Context.MODE_PRIVATE, null);
    }

    private SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
