/*
 * Drives the audiobook screens end to end under Robolectric through Driver, asserting on the
 * reader activity, the static AppState player and the saved preferences. Each test first writes
 * the book's JSON text and per-page mp3 objects into the storage directory, and sometimes a local
 * copy and saved positions. It then taps from the app's start, usually through returningReader,
 * which seeds everything a resumed book needs and presses the recent-book button. setUp resets the
 * shared player and the start-screen flags, and tearDown deletes the storage objects so one test's
 * files never reach the next.
 */
package com.syrovia.reading_project.audiobook;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrovia.reading_project.Driver;
import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.core.AppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audiobook jobs from the app's start: pick or resume a book, download its text and page audio
 * from the Storage stand-in, listen, and read along; then the error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioBookJobTest {
    private static final String BOOK = "Pride and Prejudice";
    /**
     * The list label is title, newline, " - ", author; clickText matches it exactly, and
     * "audiorecent" stores this same string.
     */
    private static final String ENTRY = BOOK + "\n - Jane Austen";
    /**
     * Named author_title.json both as the storage object under json/ and as the local copy in
     * filesDir; returningReader's flag key is this name without ".json".
     */
    private static final String JSON = "Jane Austen_" + BOOK + ".json";
    /**
     * Index 0 is the title page and the reader counts from it, so index 1 shows "2 / 4"; only
     * indexes 1 to 3 ever get audio, matching tearDown's loop.
     */
    private static final String[] PAGES = {"Title page", "It is a truth universally acknowledged.",
            "Mr. Bennet was among the earliest.", "Not all that Mrs. Bennet could ask."};

    /**
     * The storage root comes from the firebase.storage.dir system property, falling back to
     * target/storage relative to the working directory.
     */
    private final File storage = new File(System.getProperty("firebase.storage.dir", "target/storage"));
    private Context app;
    /** The pages whose clip the server holds as mp3 for returningReader. */
    private int[] servedMp3 = {1, 2, 3};

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every page clip lasts 20 s.
        Driver.playFiles(20000);
        // The player is a static field; without clearing it, a player left by an earlier test
        // could satisfy or break the isPlaying checks.
        AppState.mediaPlayer = null;
        // A returning user: the start's intro, update and reader tips were seen before.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstUser", false)
                .putBoolean("update0066", false).putBoolean("audioIntro", false).commit();
    }

    @After
    public void tearDown() {
        // Deleting a file that was never written just returns false, so every test can share this
        // cleanup whichever objects it put.
        new File(storage, "json/" + JSON).delete();
        for (int page = 1; page < PAGES.length; page++) {
            audioObject(page).delete();
        }
        // Only pageWithoutMp3PlaysItsOggClip writes this page-1 ogg object.
        new File(storage, "novel/" + BOOK + "/" + BOOK + "1.ogg").delete();
    }

    // ---- the jobs ----

    @Test
    public void pickBookFromListDownloadsTextAndOpensReader() throws Exception {
        putBookJson();
        putPageAudio(1, 2);
        Driver d = audiobookArea();
        // The 1500 ms wait is the same one returningReader uses before it checks the opened
        // reader.
        d.clickText(ENTRY).waitMs(1500);

        assertTrue(d.top() instanceof AudioReadActivity);
        assertTrue(new File(app.getFilesDir(), JSON).isFile());
        assertTrue(d.screen().contains(PAGES[1]));
        // Page index 1 of four pages: index plus one over PAGES.length gives "2 / 4".
        assertTrue(d.screen().contains("2 / 4"));
        // Picking from the list records ENTRY as the recent book, the value returningReader seeds
        // so the recent button has a book to resume.
        assertEquals(ENTRY, defaults().getString("audiorecent", ""));
    }

    @Test
    public void recentButtonResumesLastBookAtSavedPage() throws Exception {
        Driver d = returningReader(2);

        assertTrue(d.top() instanceof AudioReadActivity);
        assertTrue(d.screen().contains(PAGES[2]));
        // Saved index 2 opens PAGES[2] and shows 2 + 1 = 3 over 4.
        assertTrue(d.screen().contains("3 / 4"));
    }

    @Test
    public void openingPageDownloadsItsAudioAndNextPageThenPlays() throws Exception {
        Driver d = returningReader(1);

        // Both the opened page's clip and the next page's clip are local before playback, since
        // servedMp3 holds pages 1 to 3.
        assertTrue(pageAudio(1).isFile());
        assertTrue(pageAudio(2).isFile());
        assertTrue(AppState.mediaPlayer.isPlaying());
        assertFalse(((AudioReadActivity) d.top()).loadingDialog.isShowing());
    }

    @Test
    public void listenPlayPauseSeekAutoScrollAndTurnPages() throws Exception {
        Driver d = returningReader(1);
        AudioReadActivity reader = (AudioReadActivity) d.top();

        d.click("read_play");
        assertFalse(AppState.mediaPlayer.isPlaying());
        // The first click paused, so this second one resumes playback.
        d.click("read_play").waitMs(900);
        assertTrue(AppState.mediaPlayer.isPlaying());
        int before = AppState.mediaPlayer.getCurrentPosition();
        d.click("audio_next");
        // audio_next moves forward at least 10 s: with before = 900, the position must be 10900 or
        // more.
        assertTrue(AppState.mediaPlayer.getCurrentPosition() >= before + 10000);
        d.click("auto_scroll");
        // The default true in getBoolean means an absent key counts as on, so a stored false
        // proves the click turned auto-scroll off.
        assertFalse(setting().getBoolean("checkAutoScroll", true));

        // The page's end moves on to the next page, which plays on its own.
        d.waitMs(12000);
        // Page 1's clip lasts 20000 ms; after about 0.9 s of play, a 10 s skip and a 12 s wait, it
        // has ended, so the reader has moved to index 2.
        assertEquals(2, AppState.pageIndex);
        assertTrue(d.screen().contains(PAGES[2]));
        assertTrue(AppState.mediaPlayer.isPlaying());
        // The finished page's local mp3 is gone once the next page plays.
        assertFalse(pageAudio(1).exists());

        // Tapping the text opens the panel that holds page_prev, the jump box and the style
        // controls used below.
        d.click("tv_read").click("page_prev").waitMs(300);
        assertEquals(1, AppState.pageIndex);
        assertTrue(d.screen().contains("2 / 4"));
        // The jump box takes the 1-based number shown to the user: "4" becomes index 3, which is
        // also saved under the book's "_pagea" key.
        d.type("bottom_et", "4").click("bottom_move_btn").waitMs(1500);
        assertEquals(3, AppState.pageIndex);
        assertTrue(d.screen().contains(PAGES[3]));
        assertTrue(pageAudio(3).isFile());
        assertTrue(AppState.mediaPlayer.isPlaying());
        // The page index is kept in the "setting" file, apart from the default preferences.
        assertEquals(3, setting().getInt(BOOK + "_pagea", 0));
        assertTrue(reader.playing);
    }

    @Test
    public void sleepTimerCountsDownAndCancels() throws Exception {
        Driver d = returningReader(1);
        d.click("tv_read").click("img_timer").type("et_time", "5").clickText("Ok");

        TextView label = (TextView) d.find("tv_timer");
        // The label shows the entered 5, and the running timer is held on the application object.
        assertTrue(label.getText().toString().contains("5"));
        assertNotNull(AppState.application.exitTimer);

        // Cancelling from the timer dialog clears the timer and leaves currentTab at 0.
        d.click("img_timer").clickText("취소");
        assertEquals(0, AppState.application.currentTab);
        assertEquals("The Sleep Timer has been canceled.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pausingPlaybackPostsPlayServiceNotification() throws Exception {
        Driver d = returningReader(1);
        assertTrue(AppState.mediaPlayer.isPlaying());

        // Pauses the top activity of the driver's stack directly, as leaving the app would, then
        // lets posted work run.
        d.stack.get(d.stack.size() - 1).pause();
        d.settle();

        // The last started service is the play service, running in the foreground with the titled
        // notification.
        Service service = d.services.get(d.services.size() - 1).get();
        assertTrue(service instanceof PlayService);
        assertEquals("Audio eBook Playing", shadowOf(service).getLastForegroundNotification()
                .extras.getString("android.title"));
    }

    @Test
    public void phoneCallStopsPlaybackAndKeepsThePlace() throws Exception {
        Driver d = returningReader(1);
        assertTrue(AppState.mediaPlayer.isPlaying());

        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the ringing state on the shadow telephony manager simulates an incoming call.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        d.settle();

        assertTrue(d.top() instanceof MainActivity);
        assertNull(AppState.mediaPlayer);
        // The call releases the player to null and returns to MainActivity, but keeps the saved
        // page index 1.
        assertEquals(1, setting().getInt(BOOK + "_pagea", 0));
    }

    @Test
    public void readAlongStyleIsSavedAndAppliedOnReopen() throws Exception {
        Driver d = returningReader(1);
        d.click("tv_read").click("fontcolor_5").click("back_col_5")
                .click("bottom_font_size_plus").click("bottom_font_term_plus").click("text_bold");

        int blue = app.getColor(R.color.blue);
        int sepia = app.getColor(R.color.sepia);
        assertEquals(blue, setting().getInt("fontcolor", 0));
        assertEquals(sepia, setting().getInt("backcolor", 0));
        // Sizes are checked only as the stored results after one plus click each: 16 for the font
        // and 62 for the line term.
        assertEquals(16f, setting().getFloat("fontsize", 0), 0.01);
        assertEquals(62f, setting().getFloat("fontterm", 0), 0.01);

        // Back closes the panel, then the exit dialog's "뒤로가기" leaves the reader.
        d.back().back().clickText("뒤로가기");
        assertTrue(d.top() instanceof MainActivity);
        d.click("main_button_recent_audio").waitMs(1500);

        TextView text = (TextView) d.find("tv_read");
        assertEquals(blue, text.getCurrentTextColor());
        // getTextSize is in pixels; dividing by scaledDensity turns it back into the 16 sp that
        // was saved.
        assertEquals(16f, text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // Bold is tested as the BOLD bit of the typeface style, since the style can combine
        // several bits.
        assertTrue(text.getTypeface() != null && (text.getTypeface().getStyle() & Typeface.BOLD) != 0);
        assertEquals(sepia, ((ColorDrawable) d.find("read_coordinator").getBackground()).getColor());
    }

    @Test
    public void lookUpTypedOrSpokenWordInDictionary() throws Exception {
        // Voice lookup needs RECORD_AUDIO, so it is granted before the reader opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Driver d = returningReader(1);
        d.click("tv_read").type("bottom_dict_et", "prejudice").click("bottom_dict_btn");

        // A typed lookup pauses playback and loads a URL ending in the word into the dictionary
        // WebView.
        assertFalse(AppState.mediaPlayer.isPlaying());
        assertTrue(dictionaryUrl(d).endsWith("prejudice"));
        d.back();

        // say delivers "pride" as the spoken result for the voice lookup.
        d.click("bottom_dict_voice").say("pride");
        assertTrue(dictionaryUrl(d).endsWith("pride"));
    }

    // ---- error paths ----

    @Test
    public void missingBookTextFailsThenRetryLetsTheBookOpen() throws Exception {
        Driver d = audiobookArea();
        // No text object exists yet, so the load fails within the short 50 ms wait; it shows the
        // toast, closes the loading dialog and leaves no local file.
        d.clickText(ENTRY).waitMs(50);

        assertEquals("로딩에 실패했습니다. 나중에 다시 시도해주세요.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(d.top() instanceof MainActivity);
        assertFalse(new File(app.getFilesDir(), JSON).exists());

        // The text appears on the server before the loader's own retry.
        putBookJson();
        putPageAudio(1, 2);
        // The 200 ms wait covers the loader's retry, which now finds the object and saves the
        // local copy, so the next tap opens the reader.
        d.waitMs(200);
        assertTrue(new File(app.getFilesDir(), JSON).isFile());
        d.clickText(ENTRY).waitMs(1500);
        assertTrue(d.top() instanceof AudioReadActivity);
        assertTrue(d.screen().contains(PAGES[1]));
    }

    /**
     * A book whose text file was left without its completed download opens nothing, and the next
     * tap on a book still works.
     */
    @Test
    public void aBookWithAnUnfinishedTextLeavesTheListUsable() throws Exception {
        // The local file exists, but no default-preferences flag under its name without ".json" is
        // set the way returningReader sets one for this book; its content is this book's JSON and
        // has no key for the Bible title.
        write(new File(app.getFilesDir(), "The King James Version_The Holy Bible (The New Testament).json"), bookJson());
        putBookJson();
        putPageAudio(1, 2);
        Driver d = audiobookArea();
        d.clickText("The Holy Bible (The New Testament)\n - The King James Version").waitMs(200);
        assertTrue(d.top() instanceof MainActivity);

        d.clickText(ENTRY).waitMs(1500);
        assertTrue(d.top() instanceof AudioReadActivity);
    }

    @Test
    public void pageWithoutMp3PlaysItsOggClip() throws Exception {
        // Page 1 is left out of the mp3 objects, so only its ogg object can be downloaded.
        servedMp3 = new int[] {2, 3};
        write(new File(storage, "novel/" + BOOK + "/" + BOOK + "1.ogg"), "clip 1 ogg");
        Driver d = returningReader(1);

        assertFalse(pageAudio(1).exists());
        // The ogg is saved in the same local AudioBook/<title>/ folder, with the .ogg suffix in
        // place of .mp3.
        assertTrue(new File(app.getFilesDir(), "AudioBook/" + BOOK + "/" + BOOK + "1.ogg").isFile());
        assertTrue(AppState.mediaPlayer.isPlaying());
        assertFalse(((AudioReadActivity) d.top()).loadingDialog.isShowing());
    }

    @Test
    public void speedChangeIsPaidOnly() throws Exception {
        Driver d = returningReader(1);
        // For a free user the speed button only shows the toast: the speed stays 1.0, no
        // "playSpeed2" key is stored and playback goes on.
        d.click("audio_speed_up");

        assertEquals("유료 기능으로, 구매하시거나, 기능 제한 해제 후 사용 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(1.0, AppState.playSpeed, 0.001);
        assertFalse(defaults().contains("playSpeed2"));
        assertTrue(AppState.mediaPlayer.isPlaying());
    }

    /** The place kept within a page's clip is not carried to the next page, which starts at 0. */
    @Test
    public void aTurnedPagePlaysFromItsStart() throws Exception {
        // A saved clip position of 8000 ms for this book makes the reopened page seek there.
        setting().edit().putInt(BOOK + "_playa", 8000).commit();
        Driver d = returningReader(1);
        assertTrue(AppState.mediaPlayer.getCurrentPosition() >= 8000);

        d.click("tv_read").click("page_next").waitMs(1500);
        assertEquals(2, AppState.pageIndex);
        assertTrue(AppState.mediaPlayer.getCurrentPosition() < 8000);
        // The -1 default tells an absent key apart from the stored 0 that the page turn writes.
        assertEquals(0, setting().getInt(BOOK + "_playa", -1));
    }

    @Test
    public void pageJumpRejectsEmptyAndOutOfRangeInput() throws Exception {
        Driver d = returningReader(1);
        // Pressing the jump button with the box empty is rejected with the toast.
        d.click("tv_read").click("bottom_move_btn");
        assertEquals("페이지를 다시 입력하세요.", ShadowToast.getTextOfLatestToast());

        // Clearing toasts keeps the first rejection from satisfying the next assertion.
        ShadowToast.reset();
        // "5" is past the four pages (1 to 4 as shown), so it gets the same toast and index 1
        // stays.
        d.type("bottom_et", "5").click("bottom_move_btn");
        assertEquals("페이지를 다시 입력하세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppState.pageIndex);
        assertTrue(d.screen().contains(PAGES[1]));
    }

    // ---- helpers ----

    /** Starts the app and shows its audiobook area through the bottom navigation. */
    private Driver audiobookArea() {
        return Driver.start().menu("navigation_bookmark");
    }

    /** A user who read the book before up to page index {@code page} taps the recent-book button. */
    private Driver returningReader(int page) throws IOException {
        putBookJson();
        putPageAudio(servedMp3);
        write(new File(app.getFilesDir(), JSON), bookJson());
        // The default preferences hold the recent entry and the per-book flag; the "setting" file
        // holds the page.
        defaults().edit().putString("audiorecent", ENTRY).putBoolean("Jane Austen_" + BOOK, true).commit();
        setting().edit().putInt(BOOK + "_pagea", page).commit();
        Driver d = audiobookArea();
        // Returns the driver after the wait, with the reader normally on top and playing.
        return d.click("main_button_recent_audio").waitMs(1500);
    }

    private String dictionaryUrl(Driver d) {
        // The dictionary WebView lives in the top window rather than in the activity's own layout,
        // so it is found there.
        return shadowOf((WebView) d.topWindow().findViewById(R.id.dict_webview)).getLastLoadedUrl();
    }

    private SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private SharedPreferences setting() {
        return app.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    private File pageAudio(int page) {
        // Local clips follow AudioBook/<title>/<title><page>.mp3; page 2 gives AudioBook/Pride and
        // Prejudice/Pride and Prejudice2.mp3.
        return new File(app.getFilesDir(), "AudioBook/" + BOOK + "/" + BOOK + page + ".mp3");
    }

    private File audioObject(int page) {
        // Storage clips follow novel/<title>/<title><page>.mp3 under the storage root.
        return new File(storage, "novel/" + BOOK + "/" + BOOK + page + ".mp3");
    }

    private String bookJson() {
        // Builds {"Pride and Prejudice":[{"con":"Title page"},...]}: one object per page in order,
        // keyed by the book title. Values are not escaped, which works because no page text holds
        // a quote.
        StringBuilder json = new StringBuilder("{\"" + BOOK + "\":[");
        for (int i = 0; i < PAGES.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"con\":\"").append(PAGES[i]).append("\"}");
        }
        return json.append("]}").toString();
    }

    private void putBookJson() throws IOException {
        write(new File(storage, "json/" + JSON), bookJson());
    }

    /** Small generated stand-ins for the page clips (the player's media info gives their length). */
    private void putPageAudio(int... pages) throws IOException {
        for (int page : pages) {
            // Writes "clip N" followed by 2000 spaces, 2006 bytes per page; the clip length comes
            // from Driver.playFiles, not from these bytes.
            write(audioObject(page), "clip " + page + " ".repeat(2000));
        }
    }

    private static void write(File file, String content) throws IOException {
        // mkdirs creates the storage or filesDir subfolders a first write needs; its result is
        // ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
