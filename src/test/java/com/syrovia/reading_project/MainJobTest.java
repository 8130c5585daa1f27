/*
 * Drives the app with Robolectric from a cold start through Driver and checks what each step shows
 * and stores: the first-start intro and microphone request, the seven study tabs and the screens
 * their tiles open, the Home cards, the exit dialog, the toolbar dictionary search, playback of a
 * recorded take, and the saved tab. Every test starts from the default shared preferences. Their
 * "firstUser", "update0066" and "tabLayout" keys decide which dialogs appear and which tab opens,
 * and returningUser() marks both dialogs as seen before starting. Home state is read back from
 * AppState.application.audioController, and word-list entries are counted directly from the Voca
 * table.
 */
package com.syrovia.reading_project;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrovia.reading_project.activitycategory.GramActivity;
import com.syrovia.reading_project.activitycategory.ReadActivity;
import com.syrovia.reading_project.activitycategory.WriteActivity;
import com.syrovia.reading_project.quiz.QuizConversationActivity;
import com.syrovia.reading_project.quiz.QuizListenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import app.core.AppState;
import app.core.HomeTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start from the launcher to the study tabs, the Home dashboard and leaving the app, as a free
 * user (the launch interstitial never fills, so the app goes on as it does on that failure).
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    /**
     * Default preferences of the test application; tests seed them before Driver.start() and read
     * back what the app wrote.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Fetched in every setUp because Robolectric gives each test a fresh application, so
        // values never carry over from an earlier test.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    // ---- the jobs ----

    @Test
    public void firstStartShowsTheIntroThenTheSevenTabsWhoseTilesOpenTheirScreens() {
        Driver d = Driver.start();
        assertTrue(d.screen().contains("어플 소개 및 안내"));
        d.clickText("확인");
        // Confirming the intro is what clears the first-start flag; the default of true means a
        // missing key would fail here.
        assertFalse(prefs.getBoolean("firstUser", true));
        // The intro asks once for the microphone, which the voice memos and searches need.
        assertTrue(d.screen().contains("권한 사용 안내"));
        d.clickText("확인");
        // The permission notice's confirm makes the activity on top issue the runtime request, and
        // index 0 is the first permission of that last request.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(d.top()).getLastRequestedPermission().requestedPermissions[0]);

        TabLayout tabs = (TabLayout) d.find("layout_tab");
        assertEquals(7, tabs.getTabCount());
        assertEquals("오디오 학습", tabs.getTabAt(4).getText().toString());
        // With no saved tab the pager opens on the words tab.
        assertEquals(3, ((ViewPager) d.find("pager")).getCurrentItem());

        // Indices follow the pager order; each call ends back on MainActivity, so the next select
        // works on the same tab bar.
        opens(d, tabs, 1, "main_gram", GramActivity.class);
        opens(d, tabs, 2, "main_reading", ReadActivity.class);
        opens(d, tabs, 6, "btn_write", WriteActivity.class);
        opens(d, tabs, 5, "gong_conversation_quiz", QuizConversationActivity.class);
        opens(d, tabs, 0, "quiz_btn_listen", QuizListenActivity.class);
        // The audio study tab's tiles open their AudioClip pages outside the app.
        tabs.getTabAt(4).select();
        // settle() lets the tab switch finish before the tile is looked up, and the last entry of
        // d.outside is the intent this click sent.
        d.settle().click("aucl_1");
        assertEquals("android.intent.action.VIEW", d.outside.get(d.outside.size() - 1).getAction());
    }

    @Test
    public void homeShowsAnItemPerSkillThatSpeaksAndAddsItsWordToTheWordList() {
        // menu picks a bottom navigation item by its id name and returns the same driver, so calls
        // chain.
        Driver d = returningUser().menu("navigation_home");
        HomeTab home = AppState.application.audioController;
        String card = text(d, "tab_home_voca_cont");
        String word = home.words.get(home.vocaIndex);
        // The card joins the word and meaning at the same vocaIndex with " : "; with vocaIndex 7,
        // it shows words[7] : meanings[7].
        assertEquals(word + " : " + home.meanings.get(home.vocaIndex), card);
        assertEquals(home.readEnglishList.get(home.readIndex), text(d, "tab_home_read_eng"));
        assertEquals(home.writeKoreanList.get(home.writeIndex), text(d, "tab_home_write_han"));
        // The grammar card is only checked for being non-empty.
        assertFalse(text(d, "tab_home_gram_category").isEmpty());

        d.click("tab_home_voca_sound");
        // The speaker button reads the card's word through voicePlayer's English TTS engine.
        assertEquals(word, shadowOf(home.voicePlayer.englishTts).getLastSpokenText());

        addFromPopup(d, "tab_home_voca_add");
        assertEquals("암기장에 추가됐습니다.", ShadowToast.getTextOfLatestToast());
        // One row afterwards shows the add wrote a single entry; wordsInList counts rows whose dan
        // equals the word.
        assertEquals(1, wordsInList(word));
    }

    @Test
    public void backOffersTheExitDialogWithFourWordsAndItsButtonEndsTheApp() {
        Driver d = returningUser();
        d.back();
        assertTrue(d.screen().contains("앱을 종료하시겠습니까?"));
        // The dialog text is four lines of "word : meaning", split first on newlines and then on "
        // : ".
        String[] lines = ((TextView) d.find("backdial_tv")).getText().toString().split("\n");
        assertEquals(4, lines.length);
        for (String line : lines) {
            String[] pair = line.split(" : ");
            // Each meaning must be the one at its word's index in audioController, so pairs are
            // real entries; a word not in the list gives index -1, and get(-1) throws.
            assertEquals(AppState.application.audioController.meanings.get(
                    AppState.application.audioController.words.indexOf(pair[0])), pair[1]);
        }
        d.clickText("종료");
        assertTrue(d.top().isFinishing());
    }

    @Test
    public void theToolbarMicSearchesTheDictionaryForTheSpokenWord() {
        // Granted before start, so the app's permission check passes when the mic is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The dictionary opens in a window above the activity, so the WebView is looked up in
        // topWindow().
        Driver d = returningUser().menu("menu_top_home").say("apple");
        WebView web = d.topWindow().findViewById(R.id.dict_webview);
        // The spoken word becomes the query parameter of the dictionary search URL.
        assertEquals("https://en.dict.naver.com/#/search?query=apple&range=all", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void homeListenAndSpeakCardsOfferTheirPlayButtonsOnceARecordingStops() throws IOException {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Creates a001.mp3 to a999.mp3 and then a1000.mp3; %03d pads to three digits, so 7 becomes
        // a007.mp3, while 1000 uses the unpadded form.
        for (int i = 1; i <= 1000; i++) {
            new File(files, String.format(i < 1000 ? "a%03d.mp3" : "a%d.mp3", i)).createNewFile();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Driver d = returningUser().menu("navigation_home");
        HomeTab home = AppState.application.audioController;
        // The play button stays hidden until a recording stops.
        assertFalse(d.top().findViewById(R.id.tab_home_listen_record_listen).isShown());
        d.click("tab_home_listen_voice_btn").click("tab_home_listen_voice_btn");
        // The microphone's take, as the recorder leaves it on a phone.
        File take = new File(home.speechRecognizer.recordPath);
        // Created by hand at recordPath, so the player below has a real file to open.
        take.createNewFile();
        Driver.playFiles(800);
        d.click("tab_home_listen_record_listen");
        assertEquals(DataSource.toDataSource(take.getPath()), shadowOf(home.speechRecognizer.player).getDataSource());
        assertTrue(home.speechRecognizer.player.isPlaying());

        assertFalse(d.top().findViewById(R.id.tab_home_speak_record_speak).isShown());
        d.click("tab_home_speak_voice_btn").click("tab_home_speak_voice_btn");
        d.click("tab_home_speak_record_speak");
        // The speak card's play button speaks the card's English sentence through TTS rather than
        // playing a file.
        assertEquals(text(d, "tab_home_speak_eng"), shadowOf(home.voicePlayer.englishTts).getLastSpokenText());
    }

    // ---- rules and error paths ----

    @Test
    public void aFreeUserWithoutNetworkIsToldAndTheAppCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        Driver d = Driver.start();
        assertEquals("무료 사용자는 데이터 연결이 반드시 필요합니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top().isFinishing());
    }

    @Test
    public void theLastTabIsReopenedAndTheUpdateNoticeShowsOnce() {
        // tabLayout 5 is the saved tab; update0066 is left unset, so the update notice appears.
        prefs.edit().putBoolean("firstUser", false).putInt("tabLayout", 5).commit();
        Driver d = Driver.start();
        assertTrue(d.screen().contains("업데이트 안내"));
        d.clickText("확인");
        assertEquals(5, ((ViewPager) d.find("pager")).getCurrentItem());
        ((TabLayout) d.find("layout_tab")).getTabAt(1).select();
        d.settle();
        // Selecting a tab writes its index to tabLayout immediately, before the activity stops.
        assertEquals(1, prefs.getInt("tabLayout", -1));

        // stack.get(0) is the first activity started; taking it through pause, stop and destroy
        // ends the run before the second start reads the same preferences.
        d.stack.get(0).pause().stop().destroy();
        Driver again = Driver.start();
        // No notice on the second start, so confirming it stored that it was seen.
        assertFalse(again.screen().contains("업데이트 안내"));
        assertEquals(1, ((ViewPager) again.find("pager")).getCurrentItem());
    }

    @Test
    public void aWordAlreadyInTheWordListIsNotAddedAgain() {
        Driver d = returningUser().menu("navigation_home");
        HomeTab home = AppState.application.audioController;
        String idiom = home.idiomWords.get(home.idiomIndex);
        addFromPopup(d, "tab_home_idiom_add");
        addFromPopup(d, "tab_home_idiom_add");
        assertEquals("암기장에 있는 단어입니다.", ShadowToast.getTextOfLatestToast());
        // The second add shows the already-listed toast and inserts nothing, which leaves one row.
        assertEquals(1, wordsInList(idiom));
    }

    // ---- helpers ----

    /** A user who has seen the start's dialogs. */
    private Driver returningUser() {
        // commit writes synchronously, so both flags are stored before the start reads them.
        prefs.edit().putBoolean("firstUser", false).putBoolean("update0066", false).commit();
        return Driver.start();
    }

    /** Selects the tab, taps the tile and checks the screen it opened, then closes it. */
    private static void opens(Driver d, TabLayout tabs, int tab, String tile, Class<?> screen) {
        tabs.getTabAt(tab).select();
        d.settle().click(tile);
        assertEquals(screen, d.top().getClass());
        // Closes the screen's own notices first, then the screen.
        while (d.topWindow() != d.top().getWindow().getDecorView()) {
            d.back();
        }
        d.top().finish();
        d.settle();
        // MainActivity must be on top again, or the next tab's tiles would not be found.
        assertTrue(d.top() instanceof MainActivity);
    }

    private static String text(Driver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** Taps the card's "+" and picks the popup's add item. */
    private static void addFromPopup(Driver d, String id) {
        d.click(id);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the add item; dismissing it afterwards
        // means the next tap starts from a closed menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_tab_addvoca));
        popup.dismiss();
        d.settle();
    }

    private static int wordsInList(String word) {
        // Mode 0 is private mode; the query is parameterized, so words containing quotes still
        // match.
        SQLiteDatabase db = AppState.application.openOrCreateDatabase("elangDB.db", 0, null);
        try (Cursor c = db.rawQuery("SELECT dan FROM Voca WHERE dan = ?", new String[]{word})) {
            // The cursor's count is the number of matching rows; try-with-resources closes the
            // cursor.
            return c.getCount();
        }
    }
}
